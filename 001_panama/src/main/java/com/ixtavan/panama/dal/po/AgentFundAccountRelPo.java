/*
 * Lombok @Data row linking an agent id and account type to a code.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentFundAccountRelPo {
    private Integer id;
    private Integer agentId;
    private Integer accountType;
    private String code;
}
