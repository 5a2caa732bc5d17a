/*
 * Lombok-generated bean holding one day's channel statistics: the date, integer counts and money
 * totals; equals and hashCode compare all eight fields.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ChannelGeneralDayDataPo {
	private Date statDate; // 统计日期
	private Integer clickNumber; // 点击数
	private Integer userVisitNumber; // 用户访问数
	private Integer orderUserNumber; // 下单用户数
	private Integer orderNumber; // 订单数
	/**
	 * Money values use BigDecimal here, while the period bean uses Double.
	 */
	private BigDecimal payAmmount; // 累计交易额
	private BigDecimal expectedIncome; // 预期收入
	private BigDecimal accountIncome; // 到账收入
}
