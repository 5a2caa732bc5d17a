/*
 * Lombok data holder binding an agent id to a WeChat account id string.
 */
package com.ixtavan.panama.message.center.dal.po;

import lombok.Data;

@Data
public class WechatAgentBindPo {
	/**代理商ID*/
	private Integer agentId;
	/**绑定的微信号(公众号的 openId)*/
	private String unionId;
}
