/*
 * Lombok @Data pair of an agent id and an email address.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentEmailPo {
    private Integer agentId;
    private String email;
}
