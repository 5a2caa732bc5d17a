/*
 * Defines coupon data access: base info lookups by serial number, id or id set; records of a user
 * receiving a coupon together with agent belonging; per-agent coupon status rows; receiver lists
 * and counts; and paged coupon lists, each paired with a count method, for the general,
 * unpublished, distributed and expired views. The list and count methods in each pair take the
 * same user, role and status filters, and differ only in the paging arguments.
 */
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

	/**
	 * Takes topAgent as a primitive int, while addRecCouponMsgAndUpdateBelong takes an Integer
	 * topAgentId plus an AgentUserRelPo, so a null top agent id can only go to the latter.
	 */
	void addRecCouponMsgAndBelong(UserPo userPo, AgentPo agentPo, CouponBaseInfoPo couponBaseInfoPo, int topAgent);

	void addRecCouponMsg(UserPo user, AgentPo agent, CouponBaseInfoPo couponBaseInfo);

	UmCouponRelPo getCouponRelInfoBy(Integer gsxUserId, Long couponId);

	List<AgentCouponStatusPo> findTopAgentCouponUmStatus(Integer topAgentId, Integer status);

	/**
	 * Lookup by agent and coupon id; updateCouponStatus and saveCouponStatus below both take the
	 * same AgentCouponStatusPo type this returns.
	 */
	AgentCouponStatusPo getAgentCouponStatusByAgentIdAndCouponId(Integer agentId, Long couponId);

	void updateCouponStatus(AgentCouponStatusPo couponStatusPo);

	void saveCouponStatus(AgentCouponStatusPo couponStatusPo);

	/**
	 * Pages with begin and size and filters by studentIds; countCouponReceiverByIdAndUserIds takes
	 * the same coupon id and student ids for the matching total.
	 */
	List<ActivityAccountPo> findCouponReceiverByCouponId(Long couponId, List<Integer> studentIds, Integer begin,
			Integer size);

	/**
	 * Returns a boxed Integer, unlike the int counts further down, so a caller unboxing it must
	 * allow for null.
	 */
	Integer countCouponReceiver(Long couponId);

	Integer countAgentTotalGouponNumber(Integer topAgentId);

	Integer countCouponReceiverByIdAndUserIds(Long couponId, List<Integer> studentIds);

	void addRecCouponMsgAndUpdateBelong(UserPo userPo, AgentPo agentPo, CouponBaseInfoPo couponBaseInfoPo,
			Integer topAgentId, AgentUserRelPo agentUserRelPo);

	/**
	 * Takes blongTimeType as a primitive int and the mobile as a String rather than a user id.
	 */
	AgentUserRelPo getEffectiveBelong(String mobile, Integer topAgentId, int blongTimeType);

	/**
	 * Takes a Set, so duplicate coupon ids are collapsed before the call.
	 */
	List<CouponBaseInfoPo> findCouponBaseInfoByIds(Set<Long> couponIds);

	List<CouponUsedPo> getCouponUsedStat(List<Long> couponIds);

	List<AgentCouponCountStatPo> getCouponBindStudentUkCount(List<Long> couponIdList, Integer topAgentId);

	List<AgentCouponStatusPo> getCouponDistributeStatus(Integer agentId, List<Long> couponIdList);

	int getCouponCount(Integer userId, Integer payUserRole);

	/**
	 * Pages by pageNum and pageSize; getCouponListCountByStatus takes the same user, role,
	 * distribute ids and statuses for the total.
	 */
	List<CouponBaseInfoPo> getCouponListOrderByStatusAndTime(Integer userId, Integer payUserRole,
			List<Long> distributeCouponIdList, List<Integer> statusList, Integer pageNum, Integer pageSize);

	/**
	 * Same filters as getCouponListOrderByStatusAndTime; getUnpublishedCouponCount gives its
	 * total.
	 */
	List<CouponBaseInfoPo> getUnpublishedCouponList(Integer userId, Integer payUserRole, List<Long> distributeCouponIdList,
			List<Integer> statusList, Integer pageNum, Integer pageSize);

	int getCouponListCountByStatus(Integer userId, Integer payUserRole, List<Long> distributeIds,
			List<Integer> statusList);

	int getUnpublishedCouponCount(Integer userId, Integer payUserRole, List<Long> distributeIds,
			List<Integer> statusList);

	int getCouponCountFromUk(Long couponId);

	int getOneCouponBindStudentUkCount(Long couponId, Integer topAgentId);

	/**
	 * Pages with primitive int start and offset, so no null may be passed; getCouponReceiverCount
	 * gives the total for the same coupon.
	 */
	List<ActivityAccountPo> getCouponReceiverList(Long couponId, int start, int offset);

	int getCouponReceiverCount(Long couponId);

	int getDistributeCouponListCountByStatus(Integer userId, Integer payRole, List<Long> distributeIds,
			List<Integer> statusList);

	/**
	 * Pairs with getDistributeCouponListCountByStatus; paging here uses boxed Integer start and
	 * offset.
	 */
	List<CouponBaseInfoPo> getDistributeCouponListOrderByStatusAndTime(Integer userId, Integer payRole,
			List<Long> distributeIds, List<Integer> statusList, Integer start, Integer offset);

	int getExpireCouponListCountByStatus(Integer userId, Integer payRole, List<Integer> statusList);

	/**
	 * Takes no distribute id list, unlike the other status-filtered lists;
	 * getExpireCouponListCountByStatus gives its total.
	 */
	List<CouponBaseInfoPo> getExpireCouponListOrderByStatusAndTime(Integer userId, Integer payRole,
			List<Integer> statusList, int start, int offset);

	List<ActivityAccountPo> getBatchCouponReceiverList(List<Long> couponIds);

	List<AgentCouponCountStatPo> getCouponCountListFromUk(List<Long> couponIds);

}
