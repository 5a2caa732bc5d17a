/*
 * Mutable Lombok bean linking an agent to its superior and that superior's total expected income.
 */
package com.ixtavan.panama.dal.po;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class SuperiorTotalExpectedIncomePo {
	private Integer agentId;
	private Integer superiorAgentId;
	private Double superiorTotalExpectedIncome;
}
