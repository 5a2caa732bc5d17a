/*
 * Reads and writes StudentRewardOrderDataPo rows through MyBatis, with queries filtered by course
 * number, an optional share student and a window between two Date values. Each count method takes
 * the same filters as its list partner, and the list partner adds start and size. A summary lookup
 * over the same window returns a single Po. Unlike the other mappers here, it carries no
 * @Component annotation, so no name is given to it here.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.StudentRewardOrderDataPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StudentRewardOrderDataMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(StudentRewardOrderDataPo record);

    int insertSelective(StudentRewardOrderDataPo record);

    StudentRewardOrderDataPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(StudentRewardOrderDataPo record);

    int updateByPrimaryKey(StudentRewardOrderDataPo record);

    int selectByCourseNumberCount(@Param("courseNumber")Long courseNumber, @Param("startTime")Date startTime, @Param("endTime")Date endTime);

    List<StudentRewardOrderDataPo> selectByCourseNumber(@Param("courseNumber")Long courseNumber, @Param("startTime")Date startTime, @Param("endTime")Date endTime, @Param("start") Integer start, @Param("size") Integer size);

    int selectByShareStudentCount(@Param("courseNumber") Long courseNumber, @Param("shareStudent")Long shareStudent, @Param("startTime")Date startTime, @Param("endTime")Date endTime);

    List<StudentRewardOrderDataPo> selectByShareStudent(@Param("courseNumber") Long courseNumber, @Param("shareStudent")Long shareStudent, @Param("startTime")Date startTime, @Param("endTime")Date endTime, @Param("start") Integer start, @Param("size") Integer size);

    /**
     * Returns one Po for the whole window. MyBatis throws TooManyResultsException if the statement
     * yields more than one row.
     */
    StudentRewardOrderDataPo getSummaryByCourseNumber(@Param("courseNumber") Long courseNumber, @Param("startTime")Date startTime, @Param("endTime")Date endTime);
}
