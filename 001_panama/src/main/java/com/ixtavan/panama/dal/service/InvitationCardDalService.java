/*
 * Defines invitation card data access: paged card lists per top agent with an expiry filter; card
 * add, modify and delete; invitation scenes per agent or per user; introducer relations and card
 * image relations; and invited-people lists, rank lists and counts. Several lookups pair with an
 * add method taking the same keys, and paged lists pair with count methods taking the same
 * filters.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.InvitationAndIntroduceRelPo;
import com.ixtavan.panama.dal.po.InvitationCardPo;
import com.ixtavan.panama.dal.po.InvitationScenePo;
import com.ixtavan.panama.dal.po.InvitedPeoplePo;
import com.ixtavan.panama.dal.po.UserInvitationCardImageRelPo;
import com.ixtavan.panama.dal.po.UserInvitationCountPo;

import java.util.Date;
import java.util.List;

public interface InvitationCardDalService {
	/**
	 * Pages with begin and end; countInvitationCardsByAgentId takes the same agent and expiry flag
	 * for the total.
	 */
	List<InvitationCardPo> findInvitationCardsByAgentId(Integer topAgentId, Boolean isExpire, Integer begin, Integer end);

	/**
	 * Filters by a begin time instead of paging.
	 */
	List<InvitationCardPo> findNewEffectiveInvitationCardsByAgentId(Integer topAgentId, Date beginTime);

	int countInvitationCardsByAgentId(Integer topAgentId, Boolean isExpire);

	void addInvitationCard(InvitationCardPo card);

	InvitationCardPo getInvitationCardPoById(Integer id);

	/**
	 * Same id-only signature as getInvitationCardPoById; the names alone do not show how the two
	 * differ, so check the query before swapping them.
	 */
	InvitationCardPo getInvitationCardPoWithoutDel(Integer id);

	void modifyInvitationCard(InvitationCardPo card);
	
	void delInvitationCard(Integer id);

	/**
	 * Pages with begin and size; countNumberOfInvitedPeople takes the same agent, app and
	 * invitation ids.
	 */
	List<InvitedPeoplePo> findInvitedList(Integer agentId, String appId, Integer invitationId, Integer begin, Integer size);

	Integer countNumberOfInvitedPeople(Integer agentId, String appId, Integer invitationId);

	Integer countNumberOfAgent(Integer invitationCardId);

	InvitationScenePo getAgentInvitationScene(Integer agentId, Integer cardId);
	
	/**
	 * Returns the added scene, unlike addInvitationCard, which returns nothing; counterpart of
	 * getAgentInvitationScene with an extra type argument.
	 */
	InvitationScenePo addAgentInvitationScene(Integer agentId, Integer cardId, Integer type);
	
	InvitationScenePo getScenePoById(Integer id); 

	InvitationScenePo getUserInvitationScene(Integer agentId, Integer cardId, Integer userId);

	/**
	 * User-level counterpart of addAgentInvitationScene, adding a userId to the same keys.
	 */
	InvitationScenePo addUserInvitationScene(Integer agentId, Integer cardId, Integer userId, Integer type);

	void updateInvitationScene(InvitationScenePo po);

	InvitationAndIntroduceRelPo getInvitationAndIntroduceRel(Integer invitationCardId, Integer introduceId);

	/**
	 * Adds agentId to the pair used by getInvitationAndIntroduceRel and returns the created
	 * relation.
	 */
	InvitationAndIntroduceRelPo addInvitationAndIntroduceRel(Integer invitationCardId, Integer introduceId, Integer agentId);

	void saveInvitationImageRel(UserInvitationCardImageRelPo relPo);

	Integer countNumberOfDoneTask(Integer invitationId);

	Integer countNumberOfDoneTaskIntroduceByAgent(Integer agentId, Integer invitationId);

	/**
	 * Same arguments and paging as findInvitedList but for rank listing;
	 * findInvitedRankListWithAgentSelf also takes them.
	 */
	List<InvitedPeoplePo> topAgentfindInvitedRankList(Integer agentId, String appId, Integer invitationId, Integer begin, Integer size);

	UserInvitationCountPo getInvitationCount(Integer userId, String appId, Integer invitationCardId);

	/**
	 * Takes a caller-supplied total alongside the agent and card ids, so the caller must compute
	 * that total first.
	 */
	Integer findMyRank(Integer total, Integer agentId, Integer invitationCardId);

	List<InvitedPeoplePo> findInvitedRankListWithAgentSelf(Integer agentId, String appId, Integer invitationId, Integer begin, Integer size);

	/**
	 * Looks up by app id, invitation card id and introducer id together.
	 */
	UserInvitationCardImageRelPo getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(
			String appId, Integer invitationCardId, Integer introducerId);
}
