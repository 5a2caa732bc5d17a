/*
 * Lombok @Data rule row giving the score for a scoreType under an agentId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ScoreRulePo {
    private Integer id;
    private Integer agentId;
    private Integer scoreType;
    private Integer score;
}
