/*
 * Stores and reads each agent's reward rules. Saving replaces an agent's rule set in one
 * transaction. It flags the agent's existing rows through setDelByAgentId, turns incomplete
 * entries into empty rewards, and then upserts the whole list by unique key. Reads delegate to the
 * mapper, log a null id and return an empty fallback, and rethrow mapper failures as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ScoreRewardRulePoMapper;
import com.ixtavan.panama.dal.po.ScoreRewardRulePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ScoreRewardRuleDalService;
import com.ixtavan.panama.utils.BusinessException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("scoreRewardRuleDalService")
public class ScoreRewardRuleDalServiceImpl implements ScoreRewardRuleDalService {

	private static final Logger log = LoggerFactory.getLogger(ScoreRewardRuleDalServiceImpl.class);
	
	@Resource(name="scoreRewardRulePoMapper")
	private ScoreRewardRulePoMapper scoreRewardRulePoMapper;
	
	/**
	 * REQUIRED joins a caller's transaction or opens one. Because the catch rethrows DalException,
	 * a failed upsert also rolls back the earlier setDelByAgentId call.
	 */
	@Override
	@Transactional(rollbackFor = {BusinessException.class, DalException.class, Exception.class},propagation=Propagation.REQUIRED)
	public void saveOrUpdateScoreRewardRules(Integer agentId, List<ScoreRewardRulePo> scoreRewardRulePoList) {
		// A null agent or an empty list returns before any write, so existing rules stay
		// untouched.
		if(null == agentId || CollectionUtils.isEmpty(scoreRewardRulePoList)){
			return;
		}
		try{
			List<ScoreRewardRulePo> scoreRewardRules = scoreRewardRulePoMapper.getScoreRewardRulesByAgentId(agentId);
			// The flagging runs only when the agent already has rules, and always before the
			// upsert.
			if(!CollectionUtils.isEmpty(scoreRewardRules)){
				scoreRewardRulePoMapper.setDelByAgentId(agentId);
			}
			for(ScoreRewardRulePo po : scoreRewardRulePoList){
				// isBlank covers null, empty and whitespace-only rewards. An entry with reward "
				// " or a null level keeps its level and is written with reward "". The caller's
				// objects are changed in place.
				if(po.getScoreLevel() == null || StringUtils.isBlank(po.getScoreReward()) ){
					po.setScoreLevel(po.getScoreLevel());
					po.setScoreReward("");
				}
			}
			scoreRewardRulePoMapper.saveOrUpdateByUniqueKey(scoreRewardRulePoList);
		}catch(Exception e){
			// Only the exception's toString is logged here, not its stack trace.
			log.error("[ScoreRewardRuleDalServiceImpl] [saveOrUpdateScoreRewardRules] [encounter error, agentId: " 
					+ agentId + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreRewardRulePo> getScoreRewardRuleByTopAgentId(Integer topAgentId) {
		if(topAgentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getScoreRewardRuleByTopAgentId] [topAgentId is null]");
			return Collections.emptyList();
		}
		try{
			return scoreRewardRulePoMapper.getScoreRewardRulesByAgentId(topAgentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getScoreRewardRuleByTopAgentId] [encounter error, topAgentId: " 
					+ topAgentId + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScoreRewardRulePo> getOrderScoreRewardRuleByTopAgentId(Integer topAgentId) {
		if(topAgentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getOrderScoreRewardRuleByTopAgentId] [topAgentId is null]");
			return Collections.emptyList();
		}
		try{
			return scoreRewardRulePoMapper.getOrderScoreRewardRulesByAgentId(topAgentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getOrderScoreRewardRuleByTopAgentId] [encounter error, topAgentId: " 
					+ topAgentId + "," + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public ScoreRewardRulePo getScoreMinRewardRuleByAgentId(Integer agentId) {
		// A null id returns null here, while the list lookups return an empty list.
		if(agentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getScoreMinRewardRuleByAgentId] [topAgentId is null]");
			return null;
		}
		try{
			return scoreRewardRulePoMapper.getScoreMinRewardRuleByAgentId(agentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getScoreMinRewardRuleByAgentId] [encounter error, topAgentId: " 
					+ agentId + "," + e + "]");
			throw new DalException(e);
		}
	}
}
