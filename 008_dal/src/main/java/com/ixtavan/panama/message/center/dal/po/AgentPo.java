/*
 * Lombok data holder for an agent id and its self-system flag.
 */
package com.ixtavan.panama.message.center.dal.po;

import lombok.Data;

@Data
public class AgentPo {
	/**代理商ID*/
	private Integer id;
	/**是否自建体系(优商)*/
	private Byte isSelfSystem;
}
