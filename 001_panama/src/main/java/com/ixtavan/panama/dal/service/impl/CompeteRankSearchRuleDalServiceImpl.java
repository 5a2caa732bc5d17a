/*
 * Stores and queries search rules for competition ranks through one mapper. Invalid input never
 * reaches the database: a null rule is ignored, a list query needs all four keys, and a rankId
 * lookup needs a non-blank id. Any mapper failure is logged with its inputs and wrapped in
 * DalException, so callers deal with one exception type.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.CompeteRankSearchRulePoMapper;
import com.ixtavan.panama.dal.po.CompeteRankSearchRulePo;
import com.ixtavan.panama.dal.service.CompeteRankSearchRuleDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("competeRankSearchRuleDalService")
public class CompeteRankSearchRuleDalServiceImpl implements CompeteRankSearchRuleDalService {
	
	private static final Logger log = LoggerFactory.getLogger(CompeteRankSearchRuleDalServiceImpl.class);
	
	@Resource(name = "competeRankSearchRuleMapper")
	private CompeteRankSearchRulePoMapper competeRankSearchRuleMapper;
	
	/**
	 * A shared Gson instance turns the rule into JSON for the failure log.
	 */
	private static final Gson json = new Gson();

	@Override
	public void insertSelective(CompeteRankSearchRulePo po) {
		// A null rule is a silent no-op. Nothing is logged, and the caller gets no sign that
		// nothing was stored.
		if (po == null) {
			return;
		}
		try {
			competeRankSearchRuleMapper.insertSelective(po);
		} catch (Exception ex) {
			log.error("encouter error, rulePo:{}", json.toJson(po), ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<CompeteRankSearchRulePo> getSearchRule(Date statDate, Integer agentId, Integer rankType,
			Integer statType) {
		// Any one null key returns an empty list. For example, a statDate, agentId and rankType
		// with a null statType skip the query entirely.
		if (null == statDate || null == agentId ||
				null == rankType || null == statType) {
			return Collections.emptyList();
		}
		try {
			return competeRankSearchRuleMapper.getSearchRule(statDate, agentId, rankType, statType);
		} catch (Exception ex) {
			log.error("encounter error, statDate:{}, agentId:{}, rankType:{}, statType:{}",
					statDate, agentId, rankType, statType, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public CompeteRankSearchRulePo getSearchStatByRankId(String rankId) {
		// Plexus isBlank treats null, "" and whitespace such as "  " as blank, and each of these
		// returns null without a query.
		if (StringUtils.isBlank(rankId)) {
			return null;
		}
		try {
			return competeRankSearchRuleMapper.getSearchStatByRankId(rankId);
		} catch (Exception ex) {
			log.error("encounter error, rankId:{}", rankId, ex);
			throw new DalException(ex);
		}
	}

}
