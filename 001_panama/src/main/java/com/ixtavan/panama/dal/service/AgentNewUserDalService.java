/*
 * Defines reading an agent's new-user info by agent id and saving or updating it with an int
 * result.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentNewUserInfoPo;

public interface AgentNewUserDalService {

	AgentNewUserInfoPo getAgentNewUserInfoByAgentId(Integer agentId);

	int saveOrUpdateAgentNewUserInfoSelected(AgentNewUserInfoPo agentNewUserInfoPo);

}
