/*
 * Lombok @Data row giving an agent a durationLengthType setting.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentUserRelConfPo {
    private Integer durationLengthType;
    private Integer id;
    private Integer agentId;
}
