/*
 * Mapper named "umCouponRelMapper" for UmCouponRelPo rows, queried by user id and Long coupon id.
 * Besides the usual reads and writes, it returns counts for coupons. For one coupon the count
 * comes as an int, and for a list of coupon ids it comes as a list of AgentCouponCountStatPo, with
 * some methods also narrowed by topAgentId.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;
import com.ixtavan.panama.dal.po.UmCouponRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("umCouponRelMapper")
public interface UmCouponRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UmCouponRelPo record);

    int insertSelective(UmCouponRelPo record);

    UmCouponRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UmCouponRelPo record);

    int updateByPrimaryKey(UmCouponRelPo record);

    UmCouponRelPo getRelPoByUserIdAndCouponId(@Param("gsxUserId") Integer gsxUserId,
                                               @Param("couponId")Long couponId);

    /**
     * List form of getOneCouponBindStudentUkCount: it takes a list of coupon ids where that method
     * takes a single id, and both add topAgentId.
     */
    List<AgentCouponCountStatPo> getBindStudentUkCount(@Param("couponIdList") List<Long> couponIdList,
                                                           @Param("topAgentId") Integer topAgentId);

    int getReceiverCount(@Param("couponId")Long couponId);

    int getOneCouponBindStudentUkCount(@Param("couponId") Long couponId,
                                       @Param("topAgentId") Integer topAgentId);

    List<AgentCouponCountStatPo> getReceiverCountList(@Param("couponIdList") List<Long> couponIdList);
}
