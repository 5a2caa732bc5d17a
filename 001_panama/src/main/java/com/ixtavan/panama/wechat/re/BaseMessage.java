/*
 * Holds a message's recipient, sender, creation time, type, event and message id, with Lombok
 * generating the accessors.
 */
package com.ixtavan.panama.wechat.re;

import lombok.Data;

@Data
public class BaseMessage {
	private String ToUserName;
	private String FromUserName;
	private long CreateTime;
	private String MsgType;
	private String Event;
	private long MsgId;
}
