/*
 * Reads rank-average configuration rows by role, rank and stat types. Null guards answer before
 * any query runs: a single lookup returns null, and a list lookup returns an immutable empty list.
 * Mapper failures are logged with their arguments and stack trace and then wrapped in
 * DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.CompeteRankAverageConfPoMapper;
import com.ixtavan.panama.dal.po.CompeteRankAverageConfPo;
import com.ixtavan.panama.dal.service.CompeteRankAverageConfDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("competeRankAverageConfDalService")
public class CompeteRankAverageConfDalServiceImpl implements CompeteRankAverageConfDalService {
	
	private static final Logger log = LoggerFactory.getLogger(CompeteRankAverageConfDalServiceImpl.class);
	
	@Resource(name = "competeRankAverageMapper")
	private CompeteRankAverageConfPoMapper competeRankAverageMapper;

	@Override
	public CompeteRankAverageConfPo getRankTotalNumConf(Integer roleType, Integer statType) {
		// A null argument gives null, the same result as "no row found", so callers cannot tell
		// the two cases apart.
		if (null == roleType || null == statType) {
			return null;
		}
		try {
			return competeRankAverageMapper.getTotalRankNum(roleType, statType);
		} catch (Exception e) {
			log.error("encounter error, roleType:{}, statType:{}",roleType, statType, e);
			throw new DalException(e);
		}
	}

	@Override
	public List<CompeteRankAverageConfPo> getAverageCompeteDataConfList(Integer rankType, List<Integer> statTypeList) {
		// Commons Collections isEmpty treats a null list and an empty list alike. Either one, or a
		// null rankType, skips the query.
		if (null == rankType || CollectionUtils.isEmpty(statTypeList)) {
			return Collections.emptyList();
		}
		
		try {
			return competeRankAverageMapper.getAverageCompeteDataConfList(rankType, statTypeList);
		} catch (Exception e) {
			// The exception is the last argument after two placeholders, so SLF4J prints its stack
			// trace rather than filling a placeholder.
			log.error("encounter error, rankType:{}, statTypeList:{}",
					rankType, statTypeList, e);
			throw new DalException(e);
		}
	}

	
	
}
