/*
 * MyBatis mapper with two batch reads: per-course totals by a list of course numbers, and
 * per-schedule income rows by a list of schedule ids. When nothing matches, each returns an empty
 * list rather than null.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentCourseOrderDetailPo;
import com.ixtavan.panama.dal.po.CourseTotalProfitPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentCourseOrderDetailPoMapper")
public interface AgentCourseOrderDetailPoMapper {
    List<CourseTotalProfitPo> getCourseTotalProfitInfoByNumbers(@Param("courseNumberList") List<Long> courseNumberList);

    List<AgentCourseOrderDetailPo> getCourseIncomeDetailList(@Param("scheduleIdList") List<Integer> scheduleIdList);
}
