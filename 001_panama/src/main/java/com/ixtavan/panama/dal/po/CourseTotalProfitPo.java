/*
 * Holds one course's income breakdown and total as BigDecimal values, with Lombok-generated
 * accessors, alongside two integer counters for platform use and completed sections.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CourseTotalProfitPo {
	private Long courseNumber;
	private BigDecimal selfIncome;		//自录
	private BigDecimal channelIncome;	//渠道收益
	private BigDecimal technologyIncome;	//技术支持收益
	private BigDecimal totalIncome;	//总计
	private Integer usePlatEnsure;
	private Integer completedSections;
}
