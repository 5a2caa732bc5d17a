/*
 * Lombok @Data template holding a Set of GradePo. Because Lombok's equals compares every grade
 * field, two grades with identical values count as one entry.
 */
package com.ixtavan.panama.dal.po;

import java.util.Set;

import lombok.Data;

@Data
public class GradeTemplatePo {
    private Integer id;
    private Integer agentId;
    private String name;
    private Byte usedTo;
    private Set<GradePo> grades;
}
