/*
 * Lombok @Data holder for a sub-channel's channel info, name, description and numeric id.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
public class InnerSubChannel {
	private String channelInfo;

	private String subChannelName;

	private String subChannelDesc;

	private Integer subChannelMid;
}
