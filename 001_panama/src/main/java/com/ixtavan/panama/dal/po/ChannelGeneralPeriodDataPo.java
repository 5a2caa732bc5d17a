/*
 * Lombok-generated bean holding channel statistics for a period; it has no date field, so the
 * covered range is not kept in the object.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class ChannelGeneralPeriodDataPo {
	private Integer clickNumber; // 点击数
	private Integer userVisitNumber; //用户访问数
	private Integer orderUserNumber; // 下单用户数
	private Integer orderNumber; // 订单数
	/**
	 * Money totals are Double here, unlike the BigDecimal fields of the day bean.
	 */
	private Double payAmmount; // 累计交易额
	private Double expectedIncome; // 预期收入
	private Double accountIncome; // 到账收入
}
