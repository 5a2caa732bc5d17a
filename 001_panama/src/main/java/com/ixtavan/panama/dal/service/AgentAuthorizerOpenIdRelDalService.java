/*
 * Declares saving an app id, open id, agent id and mobile link, and reading those links for one
 * agent or for a list of agents under one app id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentAuthorizerOpenIdRelPo;

import java.util.List;

public interface AgentAuthorizerOpenIdRelDalService {

	void saveAgentAuthorizerOpenIdRel(String appId, String openId,
			int agentId, String mobile);

	List<AgentAuthorizerOpenIdRelPo> findByAppIdAndAgentId(String appId, Integer agentId);
	
    List<AgentAuthorizerOpenIdRelPo> findByAppIdAndAgentIds(String appId, List<Integer> agentIds);

}
