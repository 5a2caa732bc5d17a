package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRelationPo;

import java.util.List;

public interface AgentAuthorizerUserIntroduceRelDalService {

	AgentAuthorizerUserIntroduceRelPo getByAppIdAndOpenId(String appId, String openId);
	
	AgentAuthorizerUserIntroduceRelPo saveOrUpdate(String mainAppId, String openId, int agentId);

	AgentAuthorizerUserIntroduceRelPo  save(String mainAppId, String openId, int agentId);

	AgentAuthorizerUserIntroduceRelPo getAgentAuthorizerUserIntroduceRelPoById(Integer id);
	
	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppId(String mainAppId, String operationName, Integer pageNo, Integer pageSize);

	Integer getAgentBelongRelationCountByAppId(String appId, String key);

	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndAgent(String mainAppId,
			List<Integer> agentIds, Integer pageNo, Integer pageSize);

	int getAgentBelongRelationCountByAppIdAndAgent(String mainAppId, List<Integer> agentIds);

	List<Integer> getAgentBelongRelationIdsByAppIdAndAgent(String mainAppId, List<Integer> agentIds);

	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
	        String mainAppId, List<Integer> notSmartAgentIds, List<Integer> notSmartAgentOrOtherAgentIds, String notInOtherAgent, Integer pageNo, Integer pageSize);

	int getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
	        String mainAppId, List<Integer> notSmartAgentIds, List<Integer> notSmartAgentOrOtherAgentIds, String notInOtherAgent);

    AgentAuthorizerUserIntroduceRelPo getAgentIntroductionById(Integer id);

    void saveOrUpdateRelation(AgentAuthorizerUserIntroduceRelPo agentAuthorizerUserIntroduceRelPo);

}
