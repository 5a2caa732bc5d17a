/*
 * MyBatis mapper reading video courses by course number. It returns full rows, base-info lists for
 * one or many numbers, section totals, and a filtered current list.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.CourseTotalSectionsPo;
import com.ixtavan.panama.dal.po.VideoCourseBasePo;
import com.ixtavan.panama.dal.po.VideoCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("videoCourseMapper")
public interface VideoCourseMapper {
    List<VideoCoursePo> selectByNumbers(@Param("numbers") List<Long> numbers);

    /**
     * Unlike the class and org course list methods, this one also takes a primitive int status,
     * which cannot be null.
     */
    List<VideoCourseBasePo> findNowVideoCourseListByNumberList(@Param("courseNumberList") List<Long> courseNumberList, @Param("query") String query, @Param("status") int status);

    List<VideoCourseBasePo> getCourseVideoBaseInfoByNumber(@Param("courseNumber") Long courseNumber);

    List<VideoCourseBasePo> getCourseVideoBaseInfoByNumberList(@Param("courseNumberList") List<Long> courseNumberList);

    List<CourseTotalSectionsPo> getTotalSectionsByNumberList(@Param("courseNumberList") List<Long> courseNumberList);
}
