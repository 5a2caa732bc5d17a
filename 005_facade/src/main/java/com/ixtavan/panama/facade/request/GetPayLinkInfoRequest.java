/*
 * Plain serializable holder for channel, organisation and course identifiers, with no validation
 * hook attached.
 */
package com.ixtavan.panama.facade.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetPayLinkInfoRequest implements Serializable {

	private static final long serialVersionUID = 6862599790992698879L;

	private String channelAccount;
	
	private Integer subChannelId;
	
	private Integer orgId;
	
	private Long courseNumber;
	
}
