/*
 * Lombok @Data row splitting the income of one course schedule into self, channel and technology
 * BigDecimal parts.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgentCourseOrderDetailPo {
    private Integer id;
    private Long courseNumber;
    private Integer scheduleId;
    private BigDecimal selfIncome;
    private BigDecimal channelIncome;
    private BigDecimal technologyIncome;
}
