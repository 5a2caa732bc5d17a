/*
 * Lombok data holder pairing an agent id with that day's new-channel count.
 */
package com.ixtavan.panama.message.center.dal.po;

import lombok.Data;

@Data
public class UserAgentStatOfDayPo {
	/**代理商ID*/
	private Integer agentId;
	/**当日新增渠道数*/
	private Integer selfAgentNumber;
}
