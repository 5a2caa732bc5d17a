/*
 * MyBatis mapper fetching OneVsOneCoursePo rows for a list of course numbers. If none match, it
 * returns an empty list.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.OneVsOneCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("oneVsOneCourseMapper")
public interface OneVsOneCourseMapper {
    List<OneVsOneCoursePo> selectByNumbers(@Param("numbers") List<Long> numbers);
}
