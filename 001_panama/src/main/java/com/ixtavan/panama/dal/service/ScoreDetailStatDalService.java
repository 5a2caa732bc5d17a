/*
 * Declares reads of ScoreDetailStatPo statistics keyed by agent ids, either over a start and end
 * Date window or for a single day.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ScoreDetailStatPo;

import java.util.Date;
import java.util.List;

/**
 * 获取 score_detail_stat 表的内容Service
 */

public interface ScoreDetailStatDalService {

	List<ScoreDetailStatPo> getScoreDetailStatInfoByAgentIds(
			List<Integer> agentIdList, Date startTime, Date endTime);

	/**
	 * Returns a single Integer score for one agent on the given statDate.
	 */
	Integer getAgentScoreOfDay(Integer agentId, Date statDate);

	List<Integer> getOrderAgentIds(List<Integer> agentIds, Integer scoreType,
			Integer orderType, Date beginTime, Date endTime);

	/**
	 * Returns an Integer count for one agentId over a startTime to endTime window.
	 */
	Integer countInactiveAgentNumber(Integer agentId, Date startTime, Date endTime);

	List<ScoreDetailStatPo> getScoreDetailByTypeList(Integer agentId, Date day, List<Integer> typeList);
	


}
