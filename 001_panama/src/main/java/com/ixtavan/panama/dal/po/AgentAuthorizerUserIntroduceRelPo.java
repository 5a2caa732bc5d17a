/*
 * Lombok @Data row linking an agent id and app id to a user open id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentAuthorizerUserIntroduceRelPo {
    private Integer id;
    private Integer agentId;
    private String appId;
    private String userOpenId;
}
