/*
 * Lombok holder of an agent id, an order number and a BigDecimal paid amount.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class YunyingGeneralDataPo {
    private Integer agentId;
    private Integer orderNumber;
    private BigDecimal payMoney;
}
