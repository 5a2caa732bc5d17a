/*
 * Reads one PayDivideCourseConfigPo by divide rule id and writes a list of item ids for a course
 * type, user and role through a single insertOrUpdate call.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.PayDivideCourseConfigPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("payDivideCourseConfigMapper")
public interface PayDivideCourseConfigMapper{

	/**
	 * A single unannotated primitive parameter is passed by MyBatis as the value itself, so the
	 * statement may name it freely.
	 */
	PayDivideCourseConfigPo selectPayDivideCourseConfig(long divideRuleId);
	
	int insertOrUpdate(@Param("itemList")List<Long> itemList, @Param("courseType")int courseType, @Param("userId")long userId, @Param("userRole")int userRole);

	
}
