/*
 * Declares one batch read of share counts per coupon, taking a list of coupon ids.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;

import java.util.List;

public interface AgentShareCouponStatDalService {

	List<AgentCouponCountStatPo> getAgentShareCouponCount(List<Long> couponIdList);

}
