package com.ixtavan.panama.dal.service;

public interface YouShangInfoDalService {

	void createYouShangInfo(Integer topAgentId, Integer agentId, Integer grade, String agentName, String mobile);

}
