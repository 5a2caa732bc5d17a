/*
 * Lombok @Data row with an agent id and a Byte isFirst flag.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentNewUserInfoPo {
    private Integer id;
    private Integer agentId;
    private Byte isFirst;
}
