/*
 * Lombok @Data pair of an agent id and a role type.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentRoleRelPo {
    private Integer agentId;
    private Integer roleType;
}
