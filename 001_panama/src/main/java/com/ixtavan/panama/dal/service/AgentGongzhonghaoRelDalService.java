/*
 * Declares links between an agent id and an authorized app id. The links can be saved, looked up
 * from either side or have a status set by app id through an isDel int. Joined base info can be
 * read per agent, and getAllThirdUs returns every link.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentGongzhonghaoBaseInfoPo;
import com.ixtavan.panama.dal.po.AgentGongzhonghaoRelPo;

import java.util.List;

public interface AgentGongzhonghaoRelDalService {

	void saveAgentGongzhonghaoRel(int agentId, String authorizedAppId);

	List<AgentGongzhonghaoRelPo> findAgentGongzhonghaoRelByAgentId(int agentId);

	AgentGongzhonghaoRelPo findAgentGongzhonghaoRelByAppId(String authorizedAppId);

	/**
	 * Takes the same two values as saveAgentGongzhonghaoRel; choosing between the two is up to the
	 * caller.
	 */
	void saveOrUpdateAgentGongzhonghaoRel(int agentId, String authorizedAppId);

	void updateAgentGongzhonghaoRelStatusByAuthorizedAppId(String authorizedAppId, int isDel);

	List<AgentGongzhonghaoBaseInfoPo> findAgentGongzhonghaoBaseInfoByAgentId(Integer agentId);

	List<AgentGongzhonghaoRelPo> getAllThirdUs();

}
