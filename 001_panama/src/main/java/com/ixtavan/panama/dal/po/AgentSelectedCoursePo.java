/*
 * Lombok @Data row naming a course number and course type for an agent.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentSelectedCoursePo {
    private Integer agentId;
    private Long courseNumber;
    private Integer courseType;
}
