/*
 * Reads and ranks agent score statistics through two mappers, one for per-day detail rows and one
 * for running totals. Most methods return a fixed fallback on null or empty input, then delegate
 * to a mapper, and log and rethrow any mapper exception as DalException. getOrderAgentIds picks
 * one of three ranking queries by score type, then merges the ranked ids with the input ids the
 * query did not return, so every input id comes back in the result.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ScoreDetailStatPoMapper;
import com.ixtavan.panama.dal.ad.mapper.ScoreTotalStatPoMapper;
import com.ixtavan.panama.dal.comm.ScoreRuleType;
import com.ixtavan.panama.dal.po.ScoreDetailStatPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ScoreDetailStatDalService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("scoreDetailStatDalService")
public class ScoreDetailStatDalServiceImpl implements ScoreDetailStatDalService{

	private static final Logger log = LoggerFactory.getLogger(ScoreDetailStatDalServiceImpl.class);
	
	@Resource(name="scoreDetailStatPoMapper")
	private ScoreDetailStatPoMapper scoreDetailStatPoMapper;
	@Resource(name="scoreTotalStatPoMapper")
	private ScoreTotalStatPoMapper scoreTotalStatPoMapper; 
	private static final Gson json = new Gson();
	/**
	 * Only ORDER_ASC is compared against orderType, so ORDER_DESC and any other value take the
	 * descending merge in getOrderAgentIds.
	 */
	private static final int ORDER_DESC = 0; 
	private static final int ORDER_ASC = 1; 
	
	@Override	
	public List<ScoreDetailStatPo> getScoreDetailStatInfoByAgentIds(List<Integer> agentIds,
			Date beginTime, Date endTime) {
		// An empty or null id list returns an immutable empty list without querying, so callers
		// must not add to the result.
		if(CollectionUtils.isEmpty(agentIds)){
			return Collections.emptyList();
		}
		log.info("[ScoreDetailStatDalServiceImpl] [getScoreDetailStatInfoByAgentIds] [begin day" + beginTime + "endTime:" + endTime 
				+ "]");
		try{
			return scoreDetailStatPoMapper.getScoreDetailInfoByAgentIdsAndTime(agentIds, beginTime, endTime);
		}catch (Exception ex) {
			log.error("encount error, ", ex);
			throw new DalException(ex);
		}
	}

	@Override
	public Integer getAgentScoreOfDay(Integer agentId, Date statDate) {
		// Missing input yields a score of 0, not null, so callers cannot tell it apart from a real
		// zero score.
		if(agentId == null || statDate == null){
			return 0;
		}
		log.info("[ScoreDetailStatDalServiceImpl] [getAgentScoreOfDay] [statDate" + json.toJson(statDate) 
				+ "]");
		try{
			return scoreDetailStatPoMapper.getAgentScoreOfDay(agentId, statDate);
		}catch (Exception ex) {
			log.error("encount error, ", ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<Integer> getOrderAgentIds(List<Integer> agentIds, Integer scoreType,	Integer orderType, 
			Date beginTime,	Date endTime) {
		List<Integer> orderAgentIds = new ArrayList<Integer>();
		try {
			// Total-score types rank by total score and valid-score types by consume score, both
			// from the totals table, and both ignore beginTime and endTime. Any other type ranks
			// detail rows for that type inside the date range.
			if(ScoreRuleType.TOTAL_SCORE_TYPE_SET.contains(scoreType)){
				orderAgentIds = scoreTotalStatPoMapper.getOrderAgentByTypeAndOrderByTotalScore(agentIds, orderType);
			}else if(ScoreRuleType.VALID_SCORE_TYPE_SET.contains(scoreType)){
				orderAgentIds = scoreTotalStatPoMapper.getOrderAgentByTypeAndOrderByConsumeScore(agentIds, orderType);
			}else {
				log.info("[ScoreDetailStatDalServiceImpl] [getOrderAgentIds] [begin day" + beginTime 
						+ "endTime:" + endTime + "]");
				orderAgentIds = scoreDetailStatPoMapper.getOrderAgentByTypeAndOrder(agentIds, scoreType, orderType, beginTime, endTime);
			}
			// When no agent is ranked, the input list comes back unchanged and unordered.
			if(CollectionUtils.isEmpty(orderAgentIds)){
				return agentIds;
			}
			// Mutates the caller's list, so it must be modifiable. Example: agentIds [1,2,3,4] and
			// ranked [3,1] leave [2,4]. Ascending gives [2,4,3,1], with unranked agents first. Any
			// other order gives [3,1,2,4], with unranked agents last.
			agentIds.removeAll(orderAgentIds);
			if(orderType == ORDER_ASC){
				agentIds.addAll(orderAgentIds);
				return agentIds;
			}else{
				orderAgentIds.addAll(agentIds);
				return orderAgentIds;
			}
		} catch (Exception ex) {
			log.error("encount error, ", ex);
			throw new DalException(ex);
		}
	}

	@Override
	public Integer countInactiveAgentNumber(Integer agentId, Date beginDate, Date endDate) {
		// Logs before the null check, so calls with missing dates are still logged.
		log.info("[ScoreDetailStatDalServiceImpl] [countInactiveAgentNumber] [beginDate :" + beginDate + "] [endDate : " + endDate + "]");
		if (agentId == null || beginDate == null || endDate == null) {
			// Unlike getAgentScoreOfDay, missing input yields null rather than 0.
			return null;
		}
		try {
			return scoreDetailStatPoMapper.countInactiveAgentNumber(agentId, beginDate, endDate);
		} catch (Exception e) {
			log.error("encounter error, ", e);
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreDetailStatPo> getScoreDetailByTypeList(Integer agentId, Date statDate,
			List<Integer> typeList) {
		// typeList is not checked and goes to the mapper as given. A missing agentId or statDate
		// returns null, not an empty list.
		if(agentId != null && statDate != null){
			try{
				return scoreDetailStatPoMapper.getScoreDetailByTypeList(agentId, statDate, typeList);
			}catch (Exception ex) {
				// The exception is the last array element beyond the two placeholders, so SLF4J
				// logs it with its stack trace.
				log.error("encount error, agentId:{}, statDate:{}", new Object[]{agentId, statDate, ex});
				throw new DalException(ex);
			}	
		}
		return null;
	}

}
