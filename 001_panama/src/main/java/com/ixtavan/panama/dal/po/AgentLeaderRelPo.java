/*
 * Lombok @Data row naming a leader agent for an agent under a top agent id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentLeaderRelPo {
    private Integer id;
    private Integer topAgentId;
    private Integer agentId;
    private Integer leaderAgentId;
}
