/*
 * Stores AgentShareCouponStatPo rows by Integer id and returns AgentCouponCountStatPo results for
 * a list of coupon ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;
import com.ixtavan.panama.dal.po.AgentShareCouponStatPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentShareCouponStatMapper")
public interface AgentShareCouponStatPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentShareCouponStatPo record);

    int insertSelective(AgentShareCouponStatPo record);

    AgentShareCouponStatPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentShareCouponStatPo record);

    int updateByPrimaryKey(AgentShareCouponStatPo record);

    /**
     * Coupon ids are bound as couponIdList; the result type differs from the table's record type,
     * so rows come back in the AgentCouponCountStatPo shape.
     */
    List<AgentCouponCountStatPo> getAgentShareCouponCount(@Param("couponIdList") List<Long> couponIdList);
}
