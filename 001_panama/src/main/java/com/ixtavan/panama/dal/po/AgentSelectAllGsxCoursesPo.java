/*
 * Lombok @Data row with an agent id, an id and a Byte isDel flag.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentSelectAllGsxCoursesPo {
    private Integer agentId;
    private Byte isDel;
    private Integer id;
}
