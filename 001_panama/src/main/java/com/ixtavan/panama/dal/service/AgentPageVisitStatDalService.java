package com.ixtavan.panama.dal.service;

/**
 * Declares a page visit insert and a visit count keyed by agent, user type and page.
 */
public interface AgentPageVisitStatDalService {
	
	void  insert(Integer topAgentId, Integer userType, Integer pageId);

	Integer getVisitPageCountByKeys(Integer agentId, Integer userType, Integer pageId);

}
