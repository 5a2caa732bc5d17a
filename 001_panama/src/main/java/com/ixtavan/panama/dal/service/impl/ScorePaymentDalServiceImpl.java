/*
 * Provides null-guarded, exception-wrapping access to score payment records through the injected
 * mapper. Each method first checks its key argument: a null payment or agent id is logged and
 * answered with 0 or an immutable empty list, and the mapper is not called. Otherwise the call
 * goes straight to the mapper, and any exception it throws is logged and rethrown as DalException.
 * The class keeps no state of its own beyond the mapper reference.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ScorePaymentInfoPoMapper;
import com.ixtavan.panama.dal.po.ScorePaymentInfoPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ScorePaymentDalService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so any injection by name must use exactly this string.
 */
@Service("scorePaymentDalService")
public class ScorePaymentDalServiceImpl implements ScorePaymentDalService {

	private static final Logger log = LoggerFactory.getLogger(ScorePaymentDalServiceImpl.class);
	
	/**
	 * Injected by bean name rather than by type, so a mapper bean with this name must exist in the
	 * context.
	 */
	@Resource(name="scorePaymentInfoPoMapper")
	private ScorePaymentInfoPoMapper scorePaymentInfoPoMapper;
	
	@Override
	public int saveConsumeScoreRecord(ScorePaymentInfoPo paymentPo) {
		// A null payment yields 0, the same value as an insert that stores no row, so callers
		// cannot tell the two apart.
		if(paymentPo == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [saveConsumeScoreRecord] [paymentPo is null]");
			return 0;
		}
		try{
			return scorePaymentInfoPoMapper.insertSelective(paymentPo);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [saveConsumeScoreRecord] [encounter error,  " + e + "]");
			throw new DalException(e);
		}
	}
	
	@Override
	public List<ScorePaymentInfoPo> getAgentConsumeRecord(Integer agentId, Integer start, Integer offset) {
		if(agentId == null ){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAgentConsumeRecord] [agentId is null]");
			return Collections.emptyList();
		}
		try{
			return scorePaymentInfoPoMapper.getAgentConsumeRecord(agentId, start, offset);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAgentConsumeRecord] [encounter error,  " + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public int getAgentConsumeRecordCount(Integer agentId) {
		if(agentId == null ){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAgentConsumeRecordCount] [agentId is null]");
			return 0;
		}
		try{
			return scorePaymentInfoPoMapper.getAgentConsumeRecordCount(agentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAgentConsumeRecordCount] [encounter error,  " + e + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<ScorePaymentInfoPo> getAllPaymentRecord(Integer agentId, Integer start, Integer offset) {
		if(agentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAllPaymentRecord] [agentId is null]");
			return Collections.emptyList();
		}
		try{
			return scorePaymentInfoPoMapper.getAllPaymentRecord(agentId, start, offset);
		}catch(Exception e){
			// Unlike the other handlers, this log line also records the agentId that failed.
			log.error("[ScoreRewardRuleDalServiceImpl] [getAllPaymentRecord] [encounter error, agentId: " 
					+ agentId + ", " + e + "]");
			throw new DalException(e);
		}
	}
	
	@Override
	public int getAllPaymentRecordCount(Integer agentId) {
		if(agentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAllPaymentRecordCount] [agentId is null]");
			return 0;
		}
		try{
			return scorePaymentInfoPoMapper.getAllPaymentRecordCount(agentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getAllPaymentRecordCount] [encounter error,  " + e + "]");
			throw new DalException(e);
		}
	}

	/**
	 * A null agentId yields a total of 0, the same value an agent with no recorded consumption
	 * would get.
	 */
	@Override
	public int getTotalConsumePointByAgentId(Integer agentId) {
		if(agentId == null){
			log.error("[ScoreRewardRuleDalServiceImpl] [getTotalConsumePointByAgentId] [agentId is null]");
			return 0;
		}
		try{
			return scorePaymentInfoPoMapper.getTotalConsumePointByAgentId(agentId);
		}catch(Exception e){
			log.error("[ScoreRewardRuleDalServiceImpl] [getTotalConsumePointByAgentId] [encounter error,  " + e + "]");
			throw new DalException(e);
		}
	}
	
}
