/*
 * MyBatis mapper for AgentCouponStatusPo rows keyed by agent id and coupon id. It has two record
 * writes, single-row and list lookups, and a count taken under a top agent id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentCouponStatusPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentCouponStatusMapper")
public interface AgentCouponStatusMapper {
    int insertSelective(AgentCouponStatusPo record);

    int updateByPrimaryKeySelective(AgentCouponStatusPo record);

    List<AgentCouponStatusPo> findTopAgentCouponUmStatus(@Param("topAgentId") Integer topAgentId, @Param("status") Integer status);

    /**
     * Returns null when no row exists for this agent id and coupon id pair. MyBatis throws if more
     * than one row comes back.
     */
    AgentCouponStatusPo getAgentCouponStatusByAgentIdAndCouponId(@Param("agentId") Integer agentId, @Param("couponId") Long couponId);

    /**
     * The result is a boxed Integer, so check it for null before unboxing.
     */
    Integer countAgentTotalCouponNumber(@Param("topAgentId") Integer topAgentId);

    List<AgentCouponStatusPo> getCouponDistributeStatus(@Param("agentId") Integer agentId, @Param("couponIdList") List<Long> couponIdList);
}
