/*
 * Defines reads of CompeteRankAverageConfPo settings: one by role and stat type, or a list for one
 * rank type across several stat types.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CompeteRankAverageConfPo;

import java.util.List;

public interface CompeteRankAverageConfDalService {
	public CompeteRankAverageConfPo getRankTotalNumConf(Integer roleType, Integer statType);
	public List<CompeteRankAverageConfPo> getAverageCompeteDataConfList(Integer rankType,
			List<Integer> statTypeList);
}
