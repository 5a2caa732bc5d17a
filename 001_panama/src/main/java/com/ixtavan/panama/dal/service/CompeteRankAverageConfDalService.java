package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CompeteRankAverageConfPo;

import java.util.List;

public interface CompeteRankAverageConfDalService {
	public CompeteRankAverageConfPo getRankTotalNumConf(Integer competeType, Integer serveType);
	public List<CompeteRankAverageConfPo> getAverageCompeteDataConfList(Integer competeType,
			List<Integer> one_on_one_limit_boys_and_girl_percentage_list);
}
