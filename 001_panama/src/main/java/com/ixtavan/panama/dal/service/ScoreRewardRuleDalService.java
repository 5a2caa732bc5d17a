/*
 * Declares storage of ScoreRewardRulePo rules: one write that takes an agent and a whole rule
 * list, and reads keyed by top agent or by agent.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ScoreRewardRulePo;

import java.util.List;

/**
 * score_reward_rule dal 层Service
 */

public interface ScoreRewardRuleDalService {
	
	void saveOrUpdateScoreRewardRules(Integer agentId, List<ScoreRewardRulePo> scoreRewardRules);
	
	List<ScoreRewardRulePo> getScoreRewardRuleByTopAgentId(Integer topAgentId);

	/**
	 * Returns a single rule rather than a list.
	 */
	ScoreRewardRulePo getScoreMinRewardRuleByAgentId(Integer agentId);

	List<ScoreRewardRulePo> getOrderScoreRewardRuleByTopAgentId(Integer topAgentId);
	

}
