package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentRoleRelPo;

public interface AgentRoleInfoDalService {

    void addAgentRoleRel(Integer agentId, int type) throws DalException;

    void deleteAgentRoleRelByAgentIdAndRoleType(Integer agentRel, int type) throws DalException;

	void updateAgentRoleRel(int type, int agentId);

	AgentRoleRelPo getAgentRoleRelByAgentId(Integer agentId);


}
