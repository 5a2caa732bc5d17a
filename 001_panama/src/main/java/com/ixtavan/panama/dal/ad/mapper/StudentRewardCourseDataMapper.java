package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.StudentRewardCourseDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("studentRewardCourseDataMapper")
public interface StudentRewardCourseDataMapper {
    /**
     * Find StudentRewardCourseDataPo Items by course numbers
     *
     * @param courseNumberList course numbers
     * @return list of StudentRewardCourseDataPo
     */
    List<StudentRewardCourseDataPo> selectByCourseNumbers(@Param("itemList") List<Long> courseNumberList);
}
