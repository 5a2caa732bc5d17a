/*
 * Lombok @Data row giving a course number a level and BigDecimal ratio under an agent and a
 * template.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CourseGradeConfigPo {
    private Integer id;
    private Integer agentId;
    private Integer templateId;
    private Long courseNumber;
    private Integer level;
    private BigDecimal ratio;
}
