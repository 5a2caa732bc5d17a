/*
 * Lombok @Data row linking an agent id to an app id, with an isDel flag.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentGongzhonghaoRelPo {
    private Integer id;
    private Integer agentId;
    private String appId;
    private Integer isDel;
}
