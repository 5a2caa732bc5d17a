/*
 * Declares storing a batch of score rules and reading the rules kept under one top agent id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ScoreRulePo;

import java.util.List;

/**
 * score_rule 表 DalService
 */

public interface ScoreRuleDalService {
	
	void saveOrUpdateScoreRules(List<ScoreRulePo> scoreRulePos);
	
	List<ScoreRulePo> getScoreRuleByTopAgentId(Integer topAgentId);

}
