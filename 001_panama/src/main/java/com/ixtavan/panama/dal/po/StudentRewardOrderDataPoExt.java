/*
 * Extends the reward order record with two extra values; Lombok equality also compares inherited
 * fields.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * student_reward_order_data表Ext类
 *
 */

@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class StudentRewardOrderDataPoExt extends StudentRewardOrderDataPo{
	/**
	 * Boxed fields stay null until set.
	 */
	private Integer purchaseCnt;
	private BigDecimal rewardMoneySum;
}
