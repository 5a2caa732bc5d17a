package com.ixtavan.panama.dal.service;

public interface AgentPageVisitStatDalService {
	
	void  insert(Integer operatorId, Integer agentId, Integer pageId);

	Integer getVisitPageCountByKeys(Integer agentId, Integer startTimeValue, Integer pageId);

}
