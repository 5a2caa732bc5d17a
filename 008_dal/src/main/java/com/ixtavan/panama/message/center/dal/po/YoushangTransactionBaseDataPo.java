/*
 * Holds one agent's aggregated transaction totals, as returned by the base-data query. Lombok
 * @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.ixtavan.panama.message.center.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class YoushangTransactionBaseDataPo {
	/**代理商ID */
	private Integer agentId;
	/**总订单金额   元 */
	private BigDecimal totalOrderMoney;
	/**总订单数 */
	private Integer totalOrderNumber;
	/**总个人分享机构金额 */
	private BigDecimal totalSelfMoney;
	/**总交叉分享金额 */
	private BigDecimal totalChannelMoney;
	/**总增加渠道数 */
	private Integer increaseChannelNumber;
}
