/*
 * Declares adding, deleting, updating and reading an agent's role link; only add and delete
 * declare DalException.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentRoleRelPo;

public interface AgentRoleInfoDalService {

    void addAgentRoleRel(Integer agentId, int roleType) throws DalException;

    void deleteAgentRoleRelByAgentIdAndRoleType(Integer agentId, int oldRoleType) throws DalException;

	void updateAgentRoleRel(int agentId, int roleType);

	AgentRoleRelPo getAgentRoleRelByAgentId(Integer agentId);


}
