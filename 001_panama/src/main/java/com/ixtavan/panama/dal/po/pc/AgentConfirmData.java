/*
 * Mutable Lombok @Data bean pairing an Integer agent id with a BigDecimal confirmed income.
 */
package com.ixtavan.panama.dal.po.pc;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AgentConfirmData {
    private Integer agentId;
    private BigDecimal confirmIncome;
}
