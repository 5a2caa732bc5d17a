/*
 * Lombok @Data row linking agent id, app id, mobile and open id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentAuthorizerOpenIdRelPo {
    private Integer id;
    private Integer agentId;
    private String appId;
    private String mobile;
    private String openId;
}
