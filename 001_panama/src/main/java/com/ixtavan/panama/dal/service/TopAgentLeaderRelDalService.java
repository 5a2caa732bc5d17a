/*
 * Declares access to TopAgentLeaderRelPo records for a top agent and an agent or leader, with
 * lookups by that pair, a list lookup by leader ids, an int count, and save-or-update and delete
 * writes.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;

import java.util.List;

/**
 * leader_agent_rel 表 DalService
 */

public interface TopAgentLeaderRelDalService {

	TopAgentLeaderRelPo getAgentLeaderRatio(Integer topAgentId, Integer agentId);

	List<TopAgentLeaderRelPo> getEffectiveAgentLeaders(List<Integer> leaderAgentIds);
	
	int getLeaderCnt(Integer topAgentId);

	void saveOrUpdateTopAgentLeaderRelDal(TopAgentLeaderRelPo topAgentLeaderRelDal);

	void delectTopAgentLeaderRelDal(TopAgentLeaderRelPo topAgentLeaderRelDal);

	TopAgentLeaderRelPo getAgentLeader(Integer topAgentId, Integer leaderId);

}
