/*
 * Declares reads of ScoreTotalStatPo totals for one agent or an agent id list, three list variants
 * named for a sort key, and one write of the consume total.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ScoreTotalStatPo;

import java.util.List;

/***
 * 获取 score_total_stat 表内容的dalservice层接口
 */

public interface ScoreTotalStatDalService {

	List<ScoreTotalStatPo> getScoreTotalInfoListByAgentIds(
			List<Integer> agentIdList);

	ScoreTotalStatPo getScoreTotalInfoByAgentId(Integer agentId);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByTotalScore(
			List<Integer> agentIds);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByConsumeScore(
			List<Integer> agentIds);

	/**
	 * Takes a primitive int, so the new total can't be null, unlike the Integer agentId.
	 */
	void updateTotalConsumeScore(Integer agentId, int totalConsumeScore);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByValidScore(List<Integer> agentIds);

}
