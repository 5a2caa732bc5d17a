/*
 * Lombok @Data pair of an agent id and a kefuMobile string.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentKefuMobileRelPo {
    private Integer agentId;
    private String kefuMobile;
}
