/*
 * Request carrying score and reward rules; isValid checks only the list sizes and does not look at
 * the entries.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class SetScoreRulesRequest implements Serializable, Validatable{

	private static final long serialVersionUID = -7767329480059629498L;
	
	private List<ScoreRule> scoreRule;
	private List<RewardRule> rewardRule;
	

	@Override
    public boolean isValid() {
        // Null or empty lists fail here first, so the size checks below never see null.
        if (CollectionUtils.isEmpty(scoreRule) || CollectionUtils.isEmpty(rewardRule)) {
            return false;
        }
        // Allows one to five reward rules; a list of six fails.
        if (rewardRule.size() > 5 || rewardRule.size() < 1) {
        	return false;
        }
        // Exactly six score rules are required, so a list of five fails even when the reward rules
        // are valid.
        if (scoreRule.size() !=6 ) {
        	return false;
        }
        return true;
    }
	
	@Data
	public static class ScoreRule {
		private Byte scoreType;
		private Integer scorePoint;
	}
	
	@Data
	public static class RewardRule {
		private Integer scoreLevel;
		private String rewardDesc;
	}

}
