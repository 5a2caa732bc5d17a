/*
 * Mapper named "userCourseStatMapper" with one lookup that returns a single UserCourseStatPo for a
 * pair of user id and user role.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UserCourseStatPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("userCourseStatMapper")
public interface UserCourseStatMapper {
    UserCourseStatPo selectByUserInfo(@Param("userId") Integer userId, @Param("userRole") Integer userRole);
}
