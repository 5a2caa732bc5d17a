package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ScoreRewardRulePo {
    private Integer scoreLevel;
    private String scoreReward;
}
