/*
 * Declares fetching general data rows for a batch of agent ids.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.YunyingGeneralDataPo;

import java.util.List;

public interface YungyingGeneralDataDalService {

	List<YunyingGeneralDataPo> getAgentInfo(List<Integer> agentIds);

}
