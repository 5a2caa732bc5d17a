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
	List<InvitationCardPo> findInvitationCardsByAgentId(Integer agentId, Boolean status, Integer offset, Integer rows);

	List<InvitationCardPo> findNewEffectiveInvitationCardsByAgentId(Integer agentId, Date averageStartTime);

	int countInvitationCardsByAgentId(Integer agentId, Boolean status);

	void addInvitationCard(InvitationCardPo card);

	InvitationCardPo getInvitationCardPoById(Integer id);

	InvitationCardPo getInvitationCardPoWithoutDel(Integer id);

	void modifyInvitationCard(InvitationCardPo card);
	
	void delInvitationCard(Integer id);

	List<InvitedPeoplePo> findInvitedList(Integer agentId, String sql_name, Integer orderStatus, Integer offset, Integer rows);

	Integer countNumberOfInvitedPeople(Integer agentId, String startDate, Integer orderStatus);

	Integer countNumberOfAgent(Integer agentId);

	InvitationScenePo getAgentInvitationScene(Integer task_id, Integer invitationCardPoId);
	
	InvitationScenePo addAgentInvitationScene(Integer task_id, Integer invitationCardPoId, Integer introduceId);
	
	InvitationScenePo getScenePoById(Integer id); 

	InvitationScenePo getUserInvitationScene(Integer task_id, Integer invitationCardPoId, Integer userId);

	InvitationScenePo addUserInvitationScene(Integer task_id, Integer invitationCardPoId, Integer agentId, Integer userId);

	void updateInvitationScene(InvitationScenePo invatationCard);

	InvitationAndIntroduceRelPo getInvitationAndIntroduceRel(Integer agentId, Integer introduceBy);

	InvitationAndIntroduceRelPo addInvitationAndIntroduceRel(Integer agentId, Integer introduceAgentId, Integer introduceUserId);

	void saveInvitationImageRel(UserInvitationCardImageRelPo relPo);

	Integer countNumberOfDoneTask(Integer agentId);

	Integer countNumberOfDoneTaskIntroduceByAgent(Integer agentId, Integer introduceAgentId);

	List<InvitedPeoplePo> topAgentfindInvitedRankList(Integer agentId, String orderByType, Integer task_id, Integer offset, Integer rows);

	UserInvitationCountPo getInvitationCount(Integer task_id, String sql_name, Integer option_id);

	Integer findMyRank(Integer agentId, Integer taskId, Integer doneNum);

	List<InvitedPeoplePo> findInvitedRankListWithAgentSelf(Integer agentId, String orderByType, Integer task_id, Integer offset, Integer rows);

	UserInvitationCardImageRelPo getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(
			String appId, Integer invitationCardId, Integer introducerId);
}
