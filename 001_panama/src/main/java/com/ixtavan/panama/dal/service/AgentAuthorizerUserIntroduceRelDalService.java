/*
 * Declares rows linking a user open id under an app id to an agent. Rows can be looked up by the
 * app id and open id key or by row id, and written through save, saveOrUpdate or
 * saveOrUpdateRelation. Paged relation queries filter by agent path or by lists of agent ids. Each
 * paged finder sits beside a count method taking the same filters, so a page and its total come
 * from one set of arguments.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRelationPo;

import java.util.List;

public interface AgentAuthorizerUserIntroduceRelDalService {

	AgentAuthorizerUserIntroduceRelPo getByAppIdAndOpenId(String appId, String openId);
	
	/**
	 * Returns the resulting row, unlike saveOrUpdateRelation, which takes a prebuilt po and
	 * returns nothing.
	 */
	AgentAuthorizerUserIntroduceRelPo saveOrUpdate(String appId, String userOpenId, int agentId);

	AgentAuthorizerUserIntroduceRelPo  save(String appId, String userOpenId, int agentId);

	AgentAuthorizerUserIntroduceRelPo getAgentAuthorizerUserIntroduceRelPoById(Integer id);
	
	/**
	 * Paging here is given as begin and end, while the id-list finders below use begin and size,
	 * so the two shapes need not mean the same thing.
	 */
	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppId(String appId, String agentPath, Integer begin, Integer end);

	Integer getAgentBelongRelationCountByAppId(String appId, String agentPath);

	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndAgent(String appId,
			List<Integer> ids, Integer begin, Integer size);

	int getAgentBelongRelationCountByAppIdAndAgent(String appId, List<Integer> ids);

	/**
	 * Returns only ids for the same app id and id-list filter that the paged finder and its count
	 * above take.
	 */
	List<Integer> getAgentBelongRelationIdsByAppIdAndAgent(String appId, List<Integer> ids);

	/**
	 * ids and eids are two separate agent id lists and agentPath adds a path filter; the count
	 * method below takes these same four filters.
	 */
	List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
	        String appId, List<Integer> ids, List<Integer> eids, String agentPath, Integer begin, Integer size);

	int getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
	        String appId, List<Integer> ids, List<Integer> eids, String agentPath);

    AgentAuthorizerUserIntroduceRelPo getAgentIntroductionById(Integer id);

    void saveOrUpdateRelation(AgentAuthorizerUserIntroduceRelPo agentAuthorizerUserIntroduceRelPo);

}
