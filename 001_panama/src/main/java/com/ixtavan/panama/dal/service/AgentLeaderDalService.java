/*
 * Declares leader links between agents under a top agent. The effective leader can be read for one
 * agent or for many. Links can be saved or deleted, and the agents under a leader can be listed.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentLeaderRelPo;

import java.util.List;

public interface AgentLeaderDalService {

	public AgentLeaderRelPo getEffectiveLeader(Integer topAgentId, Integer agentId);

	public void saveOrUpdateAgentLeaderRel(AgentLeaderRelPo agentLeaderRel);

	public void deleteAgentLeaderRel(AgentLeaderRelPo agentLeaderRelPo);

	public List<AgentLeaderRelPo> getEffectiveAgentLeaders(List<Integer> agentIds);

	public List<AgentLeaderRelPo> listAgentByLeader(Integer topAgentId, Integer leaderAgentId);

}
