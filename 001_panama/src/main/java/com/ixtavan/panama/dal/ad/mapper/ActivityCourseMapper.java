/*
 * MyBatis mapper that fetches course rows for a list of activity ids, bound to its statement under
 * the name activityIds, and annotated as Spring component activityCourseMapper.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ActivityCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("activityCourseMapper")
public interface ActivityCourseMapper {
    List<ActivityCoursePo> selectCourseByActivityIds(@Param("activityIds") List<Integer> activityIds);
}
