/*
 * Lombok holder pairing an agent id with a BigDecimal money amount.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderDividePo {
    private Integer agentId;
    private BigDecimal money;
}
