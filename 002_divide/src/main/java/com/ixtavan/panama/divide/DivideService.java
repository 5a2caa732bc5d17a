package com.ixtavan.panama.divide;

import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.dto.CustomOption;

import java.util.List;
import java.util.Map;

public interface DivideService {

    /**
     * 查询分成方案.
     *
     * @param agentId agentId
     * @param courseIDFList courseIDFList
     * @param customOption customOption
     * @return Map key = courseNumber
     * @throws CustomException if exception
     */
    Map<Long, DivideModel> query(int agentId, List<CourseIDF> courseIDFList, CustomOption customOption) throws CustomException;

    /**
     * courseNumber -> 佣金比例.
     *
     * @param agentId agentId
     * @param courseIDFList courseIDFList
     * @return Map key = courseNumber value = 比例
     * @throws CustomException if exception
     */
    Map<Long, Double> query4ClosedYouKe(int agentId, List<CourseIDF> courseIDFList) throws CustomException;
}
