/*
 * Wraps a list of StudentRewardCourseTgDataDto entries as a response, with Lombok generating its
 * accessors.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.dto.StudentRewardCourseTgDataDto;

import java.util.List;

import lombok.Data;

/**
 * 普通用户获取全部课程的转化相关数据
 */
@Data
public class GetStudentRewardCourseTgDataResponse {

    private List<StudentRewardCourseTgDataDto> courseTgDataList;

}
