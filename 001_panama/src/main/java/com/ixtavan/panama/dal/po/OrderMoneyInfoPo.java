/*
 * Lombok holder of a student id, an order number and a BigDecimal paid amount.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderMoneyInfoPo {
    private Integer studentId;
    private Integer orderNumber;
    private BigDecimal payMoney;
}
