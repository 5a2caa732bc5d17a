/*
 * MyBatis mapper for course purchase rows. Writes and id reads use CoursePurchasePoWithBLOBs,
 * except updateByPrimaryKey, which takes the plain CoursePurchasePo. Read queries return order
 * money totals and order lists per student, scoped to either an org or a teacher, plus lesson
 * length totals per purchase.
 */
package com.ixtavan.panama.dal.pay.mapper;

import com.ixtavan.panama.dal.po.CoursePurchaseBasePo;
import com.ixtavan.panama.dal.po.CoursePurchasePo;
import com.ixtavan.panama.dal.po.CoursePurchasePoWithBLOBs;
import com.ixtavan.panama.dal.po.LessonMoneyRecordLengthPo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("coursePurchasePoMapper")
public interface CoursePurchasePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CoursePurchasePoWithBLOBs record);

    int insertSelective(CoursePurchasePoWithBLOBs record);

    CoursePurchasePoWithBLOBs selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CoursePurchasePoWithBLOBs record);

    /**
     * The only update that names BLOBs; updateByPrimaryKey below takes the plain record type.
     */
    int updateByPrimaryKeyWithBLOBs(CoursePurchasePoWithBLOBs record);

    int updateByPrimaryKey(CoursePurchasePo record);

    /**
     * Batch form over userIds; the ONe variant below returns a single OrderMoneyInfoPo for one
     * userId.
     */
    List<OrderMoneyInfoPo> listOrgStudentOrderMoney(@Param("userIds")List<Integer> userIds, @Param("orgId")Integer orgId, @Param("orderType")Integer orderType);

	List<OrderMoneyInfoPo> listTeacherStudentOrderMoney(@Param("userIds")List<Integer> userIds, @Param("teacherId")Integer teacherId, @Param("orderType")Integer orderType);

	OrderMoneyInfoPo listOrgONeStudentOrderMoney(@Param("userId")Integer userId, @Param("orgId")Integer orgId);

	OrderMoneyInfoPo listTeacherOneStudentOrderMoney(@Param("userId")Integer userId, @Param("teacherId")Integer teacherId);

	/**
	 * start and offset are passed to the statement as they stand.
	 */
	List<CoursePurchaseBasePo> listOrgStudentOrderInfo(@Param("userId")Integer userId, @Param("orgId")Integer orgId, @Param("start")Integer start, @Param("offset")Integer offset);

	List<CoursePurchaseBasePo> listTeacherStudentOrderInfo(@Param("userId")Integer userId, @Param("teacherId")Integer teacherId, @Param("start")Integer start, @Param("offset")Integer offset);

	/**
	 * The statement sees this list as purchaseIds, not as the Java parameter name purchaseId.
	 */
	List<LessonMoneyRecordLengthPo> listOrderLessonTotalLength(@Param("purchaseIds")List<Long> purchaseId);
}
