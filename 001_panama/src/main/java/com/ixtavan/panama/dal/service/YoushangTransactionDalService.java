package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.YoushangCompeteScorePo;
import com.ixtavan.panama.dal.po.YoushangTotalGmvDataPo;

import java.util.Date;
import java.util.List;

public interface YoushangTransactionDalService {

	List<YoushangTotalGmvDataPo> selectTotalData(Date formatStartTime, Date formatEndTime, Integer type, List<Integer> agentIds);

	List<YoushangCompeteScorePo> selectAllAgentMTScoreData(Date formatStartTime, Date formatEndTime, Integer type);

	YoushangCompeteScorePo selectMTScoreDataByAgentId(Date formatStartTime, Date formatEndTime, Integer key);

	YoushangTotalGmvDataPo selectOneTotalData(Date formatStartTime, Date formatEndTime, Integer type);

}
