/*
 * MyBatis mapper for class courses and their schedules, looked up by one course number or by a
 * list of them. Course-level reads return full, base, little-base or image rows. Schedule reads
 * return a finished count, the schedule rows of a course, per-course completed counts, section
 * totals, and single next and last schedule rows. The Now and Past list methods take the same
 * course numbers and query string and differ only by which statement runs.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.ClassCourseBasePo;
import com.ixtavan.panama.dal.po.ClassCourseImgPo;
import com.ixtavan.panama.dal.po.ClassCourseLittleBasePo;
import com.ixtavan.panama.dal.po.ClassCourseScheduleCountPo;
import com.ixtavan.panama.dal.po.ClassCourseSchedulePo;
import com.ixtavan.panama.dal.po.CourseTotalSectionsPo;
import com.ixtavan.panama.dal.po.TeacherClassCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("teacherClassCourseMapper")
public interface TeacherClassCourseMapper {
    List<TeacherClassCoursePo> selectByNumbers(@Param("numbers") List<Long> numbers);

    List<ClassCourseBasePo> findNowClassCourseListByNumberList(@Param("courseNumberList") List<Long> courseNumberList, @Param("query") String query);

    List<ClassCourseBasePo> findPastClassCourseListByNumberList(@Param("courseNumberList") List<Long> courseNumberList, @Param("query") String query);

    List<ClassCourseImgPo> findClassCourseImgInfoByNumbers(@Param("courseNumberList") List<Long> courseNumberList);

    /**
     * Takes a single course number but returns a List, so zero or several rows are possible and
     * the caller must pick one.
     */
    List<ClassCourseBasePo> getCourseClassBaseInfoByNumber(@Param("courseNumber") Long courseNumber);

    List<ClassCourseLittleBasePo> getCourseClassBaseInfoByNumberList(@Param("courseNumberList") List<Long> courseNumberList);

    /**
     * The result is a boxed Integer, so check it for null before unboxing.
     */
    Integer getCountCourseScheduleFinished(@Param("courseNumber") Long courseNumber);

    List<ClassCourseSchedulePo> getScheduleInfoList(@Param("courseNumber") Long courseNumber);

    List<ClassCourseScheduleCountPo> getScheduleCompletedCount(@Param("courseNumberList") List<Long> courseNumberList);

    List<CourseTotalSectionsPo> getTotalSectionsByNumberList(@Param("courseNumberList") List<Long> courseNumberList);

    /**
     * Returns one row or null when none matches. MyBatis throws if the statement yields more than
     * one, so the statement must narrow to a single schedule; the same holds for
     * getClassCourseLastScheduleInfo.
     */
    ClassCourseSchedulePo getClassCourseNextScheduleInfo(@Param("courseNumber") Long courseNumber);

    ClassCourseSchedulePo getClassCourseLastScheduleInfo(@Param("courseNumber") Long courseNumber);
}
