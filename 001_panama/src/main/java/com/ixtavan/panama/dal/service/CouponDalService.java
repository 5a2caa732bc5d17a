package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ActivityAccountPo;
import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;
import com.ixtavan.panama.dal.po.AgentCouponStatusPo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.CouponBaseInfoPo;
import com.ixtavan.panama.dal.po.CouponUsedPo;
import com.ixtavan.panama.dal.po.UmCouponRelPo;
import com.ixtavan.panama.dal.po.UserPo;

import java.util.List;
import java.util.Set;

public interface CouponDalService {

	List<CouponBaseInfoPo> findCouponListByUserIdAndUserRole(Integer userId, Integer userRole);

	CouponBaseInfoPo getCouponBaseInfoBySerialNum(String couponSerialNum);

	CouponBaseInfoPo getCouponBaseInfoById(Long couponId);

	void addRecCouponMsgAndBelong(UserPo user, AgentPo agent, CouponBaseInfoPo couponBaseInfo, int belongStatus);

	void addRecCouponMsg(UserPo user, AgentPo agent, CouponBaseInfoPo couponBaseInfo);

	UmCouponRelPo getCouponRelInfoBy(Integer userId, Long couponId);

	List<AgentCouponStatusPo> findTopAgentCouponUmStatus(Integer agentId, Integer statTime);

	AgentCouponStatusPo getAgentCouponStatusByAgentIdAndCouponId(Integer agentId, Long couponId);

	void updateCouponStatus(AgentCouponStatusPo status);

	void saveCouponStatus(AgentCouponStatusPo status);

	List<ActivityAccountPo> findCouponReceiverByCouponId(Long couponId, List<Integer> roles, Integer start,
			Integer pageSize);

	Integer countCouponReceiver(Long couponId);

	Integer countAgentTotalGouponNumber(Integer agentId);

	Integer countCouponReceiverByIdAndUserIds(Long couponId, List<Integer> studentIds);

	void addRecCouponMsgAndUpdateBelong(UserPo userPo, AgentPo agentPo, CouponBaseInfoPo couponBaseInfoPo,
			Integer effectiveBelongId, AgentUserRelPo rel);

	AgentUserRelPo getEffectiveBelong(String openId, Integer agentId, int userRole);

	List<CouponBaseInfoPo> findCouponBaseInfoByIds(Set<Long> couponIds);

	List<CouponUsedPo> getCouponUsedStat(List<Long> couponIds);

	List<AgentCouponCountStatPo> getCouponBindStudentUkCount(List<Long> couponIds, Integer forceUk);

	List<AgentCouponStatusPo> getCouponDistributeStatus(Integer userId, List<Long> couponIds);

	int getCouponCount(Integer agentId, Integer forceUk);

	List<CouponBaseInfoPo> getCouponListOrderByStatusAndTime(Integer agentId, Integer sceneType,
			List<Long> couponIdList, List<Integer> statusList, Integer page, Integer pageSize);

	List<CouponBaseInfoPo> getUnpublishedCouponList(Integer agentId, Integer sceneType, List<Long> couponIdList,
			List<Integer> statusList, Integer page, Integer pageSize);

	int getCouponListCountByStatus(Integer agentId, Integer sceneType, List<Long> couponIdList,
			List<Integer> statusList);

	int getUnpublishedCouponCount(Integer agentId, Integer sceneType, List<Long> couponIdList,
			List<Integer> statusList);

	int getCouponCountFromUk(Long couponId);

	int getOneCouponBindStudentUkCount(Long couponId, Integer forceUk);

	List<ActivityAccountPo> getCouponReceiverList(Long couponId, int start, int pageSize);

	int getCouponReceiverCount(Long couponId);

	int getDistributeCouponListCountByStatus(Integer agentId, Integer sceneType, List<Long> couponIdList,
			List<Integer> statusList);

	List<CouponBaseInfoPo> getDistributeCouponListOrderByStatusAndTime(Integer agentId, Integer sceneType,
			List<Long> couponIdList, List<Integer> statusList, Integer page, Integer pageSize);

	int getExpireCouponListCountByStatus(Integer agentId, Integer sceneType, List<Integer> couponIdList);

	List<CouponBaseInfoPo> getExpireCouponListOrderByStatusAndTime(Integer agentId, Integer sceneType,
			List<Integer> couponIdList, int start, int pageSize);

	List<ActivityAccountPo> getBatchCouponReceiverList(List<Long> couponIds);

	List<AgentCouponCountStatPo> getCouponCountListFromUk(List<Long> couponIds);

}
