/*
 * Holds a ticket string with its expiry and last update time, using Lombok accessors.
 */
package com.ixtavan.panama.wechat.re;

import lombok.Data;

@Data
public class JsApiTicket {
	
	private String ticket;
	
	private long ExpiresIn;
	
	private long UpdateTimestamp;
}
