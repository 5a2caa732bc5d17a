/*
 * Lombok @Data rule row mapping an agent's scoreLevel to a scoreReward string.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ScoreRewardRulePo {
    private Integer id;
    private Integer agentId;
    private Integer scoreLevel;
    private String scoreReward;
}
