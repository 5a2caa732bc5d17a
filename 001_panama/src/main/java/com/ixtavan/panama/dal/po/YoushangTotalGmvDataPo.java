/*
 * Carries one agent's order count and its pay, teacher and channel money totals, with Lombok @Data
 * generating accessors and equality.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class YoushangTotalGmvDataPo
{
    private Integer agentId;
    private Integer orderNumber;
    private BigDecimal payMoney;
    private BigDecimal teacherMoney;
    private BigDecimal channelMoney;
}
