/*
 * Mutable Lombok bean holding an agent's pre-deposit amount and consumption; unset boxed fields
 * are null.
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
public class UshangCashBackPo {
	private Integer agentId;
	private Integer preDepositAmount;
	private Integer consume;
}
