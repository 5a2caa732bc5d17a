/*
 * One MyBatis query returning DivideCourseConfigPo rows for a list of course numbers bound as
 * itemList.
 */
package com.ixtavan.panama.dal.pay.mapper;

import com.ixtavan.panama.dal.po.DivideCourseConfigPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DivideCourseConfigMapper{

	public List<DivideCourseConfigPo> queryBycourseNumberList(@Param("itemList") List<Long> itemList);
	
}
