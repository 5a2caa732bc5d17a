/*
 * Holds two lists that are sent together: score rules, each pairing a score type with a point
 * value, and reward rules, each pairing a point value with a reward description. isValid only
 * checks that both lists hold something.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class PcSetScoreRulesBo implements Validatable {
    private List<PcScoreRuleBo> scoreRule;
    private List<PcRewardRuleBo> rewardRule;

    @Override
    public boolean isValid() {
        // CollectionUtils.isEmpty treats null and an empty list alike, so either one fails here;
        // the entries themselves are never checked, so a list holding a single null still passes.
        if (CollectionUtils.isEmpty(scoreRule) || CollectionUtils.isEmpty(rewardRule) || rewardRule.size() < 1) {
            return false;
        }

        return true;
    }

    @Data
    public static class PcRewardRuleBo {
        private Integer scorePoint;
        private String rewardDesc;
    }

    @Data
    public static class PcScoreRuleBo {
        private Byte scoreType;
        private Integer scorePoint;
    }
}
