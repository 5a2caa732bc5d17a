/*
 * Defines reads of student order money info, per-student order lists and lesson length totals; the
 * first three methods are scoped by a user id and user role.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CoursePurchaseBasePo;
import com.ixtavan.panama.dal.po.LessonMoneyRecordLengthPo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;

import java.util.List;

public interface CoursePurchaseDalService {

	//查询所有priceList里的学生数据，判断是否购课，是否上课，上课时长等
	List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(List<Integer> studentIds, Integer userId, Integer userRole, Integer orderType);

	/**
	 * Single-student form of listStudentOrderMoneyInfo, taking no orderType argument.
	 */
	OrderMoneyInfoPo getOrderMoneyInfoByStudentId(Integer studentId, Integer userId, Integer userRole);

	/**
	 * Pages with start and offset.
	 */
	List<CoursePurchaseBasePo> getStudentOrderInfoList(Integer gsxUserId, Integer userId, Integer userRole, Integer start, Integer offset);

	/**
	 * Keyed by purchase ids only, with no user or role argument.
	 */
	List<LessonMoneyRecordLengthPo> listOrderLessonTotalLength(List<Long> purchaseIdList);
}
