package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.dto.CustomOption;

import java.util.List;

/**
 * 课程模型服务
 */
public interface CourseModelService {

    /**
     * @param onlyUserModel 只填充课程所属用户
     */
    List<CourseModel> query(List<CourseIDF> courseIDFList, CustomOption customOption, boolean onlyUserModel) throws CustomException;

    /**
     * 只创建课程模型(课程号、类型)
     */
    List<CourseModel> adapt(List<CourseIDF> courseIDFList) throws CustomException;

    /**
     * 单个课程，无效时返回null
     */
    CourseModel query(CourseIDF courseIDF, CustomOption customOption) throws CustomException;
}
