/*
 * Lombok @Data relation from a top agent to a leader agent, with a BigDecimal awardRatio.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TopAgentLeaderRelPo {
    private Integer id;
    private Integer topAgentId;
    private Integer leaderAgentId;
    private BigDecimal awardRatio;
}
