/*
 * Declares reads of YoushangTotalGmvDataPo and YoushangCompeteScorePo data over a begin and end
 * Date window, either as lists narrowed by a count or as a single record for one agentId.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.YoushangCompeteScorePo;
import com.ixtavan.panama.dal.po.YoushangTotalGmvDataPo;

import java.util.Date;
import java.util.List;

public interface YoushangTransactionDalService {

	/**
	 * Takes both an agentNum count and an agentList of ids.
	 */
	List<YoushangTotalGmvDataPo> selectTotalData(Date beginDate, Date endDate, Integer agentNum, List<Integer> agentList);

	List<YoushangCompeteScorePo> selectAllAgentMTScoreData(Date beginTime, Date endTime, Integer rankNum);

	YoushangCompeteScorePo selectMTScoreDataByAgentId(Date beginDate, Date endDate, Integer agentId);

	YoushangTotalGmvDataPo selectOneTotalData(Date beginTime, Date endTime, Integer agentId);

}
