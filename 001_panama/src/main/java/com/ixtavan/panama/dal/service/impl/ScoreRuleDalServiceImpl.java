/*
 * Writes and reads score rules through ScoreRulePoMapper. A save hands the whole list to one
 * mapper upsert call, and a read fetches rules by top agent id. Empty or null input returns early.
 * Mapper failures are logged, with the input serialized by Gson on save, and rethrown as
 * DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ScoreRulePoMapper;
import com.ixtavan.panama.dal.po.ScoreRulePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ScoreRuleDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("scoreRuleDalService")
public class ScoreRuleDalServiceImpl implements ScoreRuleDalService  {
	
	private static final Logger log = LoggerFactory.getLogger(ScoreRuleDalServiceImpl.class);

	@Resource(name="scoreRulePoMapper")
	private ScoreRulePoMapper scoreRulePoMapper;
	
	private static final Gson json = new Gson();
	
	@Override
	public void saveOrUpdateScoreRules(List<ScoreRulePo> scoreRulePoList) {

		// A null or empty list returns without touching the database.
		if(CollectionUtils.isEmpty(scoreRulePoList)){
			return;
		}
		try{
			// The whole list goes in a single batch call. Whether each row is inserted or updated
			// is left to the mapper's duplicate-key handling.
			scoreRulePoMapper.saveOrUpdateScoreRulesByDuplicateKey(scoreRulePoList);
		}catch(Exception e){
			// The full list is serialized into the log line, so large batches produce long
			// entries.
			log.error("[ScoreRuleDalServiceImpl] [saveOrUpdateScoreRules] [encounter error, scoreRulePoList:" 
					+ json.toJson(scoreRulePoList) + "," + e + "]");
			throw new DalException(e);
		}
	
	}

	@Override
	public List<ScoreRulePo> getScoreRuleByTopAgentId(Integer topAgentId) {

		// A null id is logged and yields an immutable empty list, not null.
		if(null == topAgentId){
			log.error("[ScoreRuleDalServiceImpl] [getScoreRuleByTopAgentId] [topAgentId is null ]");
			return Collections.emptyList();
		}
		try{
			return scoreRulePoMapper.getScoreRuleByTopAgentId(topAgentId);
		}catch(Exception e){
			log.error("[ScoreRuleDalServiceImpl] [getScoreRuleByTopAgentId] [encounter error, topAgentId:" 
					+ topAgentId + "," + e + "]");
			throw new DalException(e);
		}
		
	}

}
