/*
 * Lombok @Data holder of a single agent id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class FreePlatformFlowBlackAgentPo {
    private Integer agentId;
}
