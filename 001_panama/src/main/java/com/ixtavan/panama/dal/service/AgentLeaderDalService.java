package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentLeaderRelPo;

import java.util.List;

public interface AgentLeaderDalService {

	public AgentLeaderRelPo getEffectiveLeader(Integer agentId, Integer leaderId);

	public void saveOrUpdateAgentLeaderRel(AgentLeaderRelPo agentLeaderRel);

	public void deleteAgentLeaderRel(AgentLeaderRelPo agentLeaderRelPo);

	public List<AgentLeaderRelPo> getEffectiveAgentLeaders(List<Integer> parseArray);

	public List<AgentLeaderRelPo> listAgentByLeader(Integer agentId, Integer limit);

}
