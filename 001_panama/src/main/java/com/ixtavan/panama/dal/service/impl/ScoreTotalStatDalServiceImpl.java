/*
 * Reads and updates each agent's total score statistics through ScoreTotalStatPoMapper. List
 * lookups return an immutable empty list for null or empty id lists without querying. The three
 * ordered variants differ only in the mapper query, which orders by total, consume or valid score.
 * This class does no sorting itself. The single lookup returns null for a null id, and the update
 * skips a null id. Mapper failures are logged with the input and rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ScoreTotalStatPoMapper;
import com.ixtavan.panama.dal.po.ScoreTotalStatPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ScoreTotalStatDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("scoreTotalStatDalService")
public class ScoreTotalStatDalServiceImpl implements ScoreTotalStatDalService {
	
	private static final Logger log = LoggerFactory.getLogger(ScoreTotalStatDalServiceImpl.class);
	
	@Resource(name="scoreTotalStatPoMapper")
	private ScoreTotalStatPoMapper scoreTotalStatPoMapper;
	
	private static final Gson json = new Gson();
	
	@Override
	public List<ScoreTotalStatPo> getScoreTotalInfoListByAgentIds(List<Integer> agentIds) {
		
		// commons-collections isEmpty is true for both null and empty lists.
		if(CollectionUtils.isEmpty(agentIds)){
			return Collections.emptyList();
		}
		try{
			return scoreTotalStatPoMapper.getScoreTotalInfoByAgentIds(agentIds);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getScoreTotalInfoListByAgentId] [encounter error, agentIds:" 
					+ json.toJson(agentIds) + "," + e + "]");
			throw new DalException(e);
		}
	}
	
	@Override
	public ScoreTotalStatPo getScoreTotalInfoByAgentId(Integer agentId) {

		if(null == agentId){
			// A null id returns null without a query.
			return null;
		}
		try{
			return scoreTotalStatPoMapper.getScoreTotalInfoByAgentId(agentId);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getScoreTotalInfoByAgentId] [encounter error, agentId:" 
					+ agentId + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByTotalScore(List<Integer> agentIds) {
		
		if(CollectionUtils.isEmpty(agentIds)){
			return Collections.emptyList();
		}
		try{
			// The order of the result comes entirely from the mapper query; the input order of
			// agentIds is not kept.
			return scoreTotalStatPoMapper.getTotalInfosByAgentIdsOrderByTotalScore(agentIds);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getTotalInfosByAgentIdsOrderByTotalScore] [encounter error, agentIds:" 
					+ json.toJson(agentIds) + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByConsumeScore(List<Integer> agentIds) {
		
		if(CollectionUtils.isEmpty(agentIds)){
			return Collections.emptyList();
		}
		try{
			return scoreTotalStatPoMapper.getTotalInfosByAgentIdsOrderByConsumeScore(agentIds);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getTotalInfosByAgentIdsOrderByConsumeScore] [encounter error, agentIds:" 
					+ json.toJson(agentIds) + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public void updateTotalConsumeScore(Integer agentId, int totalConsumeScore) {
		if(agentId == null){
			// A null agent makes this a silent no-op; nothing is logged or thrown.
			return;
		}
		try{
			// The method returns nothing and ignores the mapper's return value, so a call that
			// matches no row is not reported.
			scoreTotalStatPoMapper.updateTotalConsumeScore(agentId, totalConsumeScore);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [updateTotalConsumeScore] [encounter error, agentId:" + agentId + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByValidScore(List<Integer> agentIds) {
		
		if(CollectionUtils.isEmpty(agentIds)){
			return Collections.emptyList();
		}
		try{
			// Same guard and error handling as the total and consume variants; only the query's
			// ordering differs.
			return scoreTotalStatPoMapper.getTotalInfosByAgentIdsOrderByValidScore(agentIds);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getTotalInfosByAgentIdsOrderByValidScore] [encounter error, agentIds:" 
					+ json.toJson(agentIds) + "," + e + "]");
			throw new DalException(e);
		}
	}
	
	
}
