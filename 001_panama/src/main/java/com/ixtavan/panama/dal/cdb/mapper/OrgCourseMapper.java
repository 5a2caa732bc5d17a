/*
 * MyBatis mapper reading courses by course number. It returns full rows, base-info rows, and
 * section totals, plus two filtered lists that take a course-number list and a query string.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.CourseTotalSectionsPo;
import com.ixtavan.panama.dal.po.OrgCourseBasePo;
import com.ixtavan.panama.dal.po.OrgCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgCourseMapper")
public interface OrgCourseMapper {
    List<OrgCoursePo> selectByNumbers(@Param("numbers") List<Long> numbers);

    /**
     * The Now and Past variants take identical arguments, so the caller picks which list it gets
     * by choosing the method, not by passing a flag.
     */
    List<OrgCourseBasePo> findNow3810CourseListByNumberList(@Param("courseNumberList") List<Long> courseNumberList, @Param("query") String query);

    List<OrgCourseBasePo> findPast3810CourseListByNumberList(@Param("courseNumberList") List<Long> courseNumberList, @Param("query") String query);

    /**
     * Takes one course number yet returns a List, so a caller wanting a single course must handle
     * zero or several entries.
     */
    List<OrgCourseBasePo> getCouse3810BaseInfoByNumber(@Param("courseNumber") Long courseNumber);

    List<OrgCourseBasePo> getOrgCourseBaseInfoByNumberList(@Param("courseNumberList") List<Long> courseNumberList);

    List<CourseTotalSectionsPo> getTotalSectionsByNumberList(@Param("courseNumberList") List<Long> courseNumberList);
}
