/*
 * MyBatis mapper for OrgXCoursePo rows: Long-keyed create, read, update and delete, plus one batch
 * read; int returns are affected row counts.
 */
package com.ixtavan.panama.dal.jigou.mapper;

import com.ixtavan.panama.dal.po.OrgXCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgXCourseMapper")
public interface OrgXCourseMapper {
    int deleteByPrimaryKey(Long id);

    int insert(OrgXCoursePo record);

    int insertSelective(OrgXCoursePo record);

    OrgXCoursePo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrgXCoursePo record);

    int updateByPrimaryKey(OrgXCoursePo record);

	/**
	 * Reads rows for several numbers in one call; the list reaches the mapped statement under the
	 * name numberList.
	 */
	List<OrgXCoursePo> selectByNumbers(@Param("numberList") List<Long> numberList);
}
