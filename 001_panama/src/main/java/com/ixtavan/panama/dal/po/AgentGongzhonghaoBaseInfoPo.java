/*
 * Lombok @Data bean linking an agent id to a gongzhonghaoId string.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentGongzhonghaoBaseInfoPo {

    private Integer agentId;
    private String gongzhonghaoId;
}
