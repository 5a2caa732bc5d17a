/*
 * Holds aggregate student reward order figures, and Lombok @Data generates their accessors,
 * equals, hashCode and toString.
 */
package com.ixtavan.panama.facade.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class StudentRewardOrderDataDto {

	private Long shareStudentNumber; //分享用户数

	private Integer purchaseCnt; //累计购买次数
	
	private BigDecimal rewardMoney; //累计奖励金额
	
	private BigDecimal sumConfirmMoney; //20元示听课实付金额

	private BigDecimal sumHours;//累计购买课时

}
