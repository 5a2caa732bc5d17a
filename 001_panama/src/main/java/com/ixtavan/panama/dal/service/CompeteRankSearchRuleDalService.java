/*
 * Defines insertion and lookup of compete-rank search rules, queried by stat date, agent, rank and
 * stat type, or singly by a String rank id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CompeteRankSearchRulePo;

import java.util.Date;
import java.util.List;

public interface CompeteRankSearchRuleDalService {
	public void insertSelective(CompeteRankSearchRulePo record);

	List<CompeteRankSearchRulePo> getSearchRule(Date statDate, Integer agentId, Integer rankType, Integer statType);

	CompeteRankSearchRulePo getSearchStatByRankId(String competeRankId);
}
