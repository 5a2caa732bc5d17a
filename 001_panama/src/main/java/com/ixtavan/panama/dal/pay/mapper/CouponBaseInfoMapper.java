/*
 * MyBatis read-only mapper for CouponBaseInfoPo: no insert, update or delete is declared here.
 * Lookups go by id, serial number, id set or owner (userId plus userRole). The list queries each
 * take start and offset window values, and most have a count query with the same filters for
 * sizing the result.
 */
package com.ixtavan.panama.dal.pay.mapper;

import com.ixtavan.panama.dal.po.CouponBaseInfoPo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("couponBaseInfoMapper")
public interface CouponBaseInfoMapper{
	
	CouponBaseInfoPo selectByPrimaryKey(Long id);
	
	CouponBaseInfoPo selectPoBySerialNum(@Param("serialNum")String serialNum);

	List<CouponBaseInfoPo> findCouponBaseInfoListByUserIdAndUserRole(@Param("userId") Integer userId,@Param("userRole")Integer userRole);
	
	/**
	 * Takes a Set, so duplicate ids are collapsed before the statement sees them.
	 */
	List<CouponBaseInfoPo> findCouponBaseInfoByIds(@Param("ids")Set<Long> ids);

	/**
	 * Counterpart count is getCouponListCountByStatus, which takes the same four filters without
	 * the window values.
	 */
	List<CouponBaseInfoPo> getCouponListOrderByStatusAndTime(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
			@Param("couponIdList")List<Long> couponIdList,@Param("statusList")List<Integer> statusList,
			@Param("start") Integer start, @Param("offset") Integer offset);

	/**
	 * Filters only by owner, unlike the status-filtered counts below.
	 */
	int getCouponCount(@Param("userId") Integer userId, @Param("userRole") Integer userRole);

    /**
     * Paired with getUnpublishedCouponCount; getPublishedCouponList pairs the same way with
     * getPublishedCouponCount.
     */
    List<CouponBaseInfoPo> getUnpublishedCouponList(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
                                      @Param("couponIdList") List<Long> couponIdList, @Param("statusList") List<Integer> statusList,
                                      @Param("start") Integer start, @Param("offset") Integer offset);

    int getCouponListCountByStatus(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
			@Param("couponIdList")List<Long> couponIdList,@Param("statusList")List<Integer> statusList);

    int getUnpublishedCouponCount(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
                                     @Param("couponIdList") List<Long> couponIdList, @Param("statusList") List<Integer> statusList);

    int getPublishedCouponCount(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
                                     @Param("couponIdList") List<Long> couponIdList, @Param("statusList") List<Integer> statusList);

    List<CouponBaseInfoPo> getPublishedCouponList(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
			@Param("couponIdList") List<Long> couponIdList, @Param("statusList") List<Integer> statusList,
			@Param("start") Integer start, @Param("offset") Integer offset);

	/**
	 * Takes no couponIdList, unlike the other status counts; its list query is
	 * getExpireCouponListOrderByStatusAndTime with the same filters.
	 */
	int getExpireCouponListCountByStatus(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
			@Param("statusList") List<Integer> statusList);

    List<CouponBaseInfoPo> getExpireCouponListOrderByStatusAndTime(@Param("userId") Integer userId,
			@Param("userRole") Integer userRole, @Param("statusList") List<Integer> statusList,
			@Param("start") Integer start, @Param("offset") Integer offset);

}
