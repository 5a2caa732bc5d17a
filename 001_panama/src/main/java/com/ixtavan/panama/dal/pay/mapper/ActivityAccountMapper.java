/*
 * MyBatis mapper for ActivityAccountPo rows: id-keyed create, read, update and delete, plus
 * queries keyed by coupon id that list, count and sum up receivers, singly or over a coupon id
 * list.
 */
package com.ixtavan.panama.dal.pay.mapper;

import com.ixtavan.panama.dal.po.ActivityAccountPo;
import com.ixtavan.panama.dal.po.CouponUsedPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("activityAccountMapper")
public interface ActivityAccountMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ActivityAccountPo record);

    int insertSelective(ActivityAccountPo record);

    ActivityAccountPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ActivityAccountPo record);

    int updateByPrimaryKey(ActivityAccountPo record);

	/**
	 * begin and size are passed to the statement as they stand, alongside the user id filter.
	 */
	List<ActivityAccountPo> findActivityAccountPoByCouponId(@Param("couponId")Long couponId,@Param("userIds")List<Integer> userIds,
			@Param("begin") Integer begin,@Param("size")  Integer size);

	int countCouponReceiver(@Param("couponId")Long couponId);
	
	/**
	 * Same couponId filter as countCouponReceiver, narrowed further by the userIds list.
	 */
	int countCouponReceiverByIdAndUserIds(@Param("couponId")Long couponId,@Param("userIds")List<Integer> userIds);

    /**
     * Returns CouponUsedPo rows rather than accounts, one query for the whole couponIdList.
     */
    List<CouponUsedPo> getCouponUsedStat(@Param("couponIdList") List<Long> couponIdList);

    List<ActivityAccountPo> getCouponReceiverList(@Param("couponId") Long couponId, @Param("start") int start, @Param("offset") int offset);

    int getCouponReceiverCount(@Param("couponId") Long couponId);

    /**
     * Has no window values, so it returns every matching row for all listed coupons.
     */
    List<ActivityAccountPo> getBatchCouponReceiverList(@Param("couponIdList") List<Long> couponIdList);

}
