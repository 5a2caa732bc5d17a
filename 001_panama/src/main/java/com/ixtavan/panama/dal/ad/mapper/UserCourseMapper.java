/*
 * Mapper named "userCourseMapper" for UserCoursePo rows keyed by Long id. Rows can be removed or
 * read by id, by course number, or by the pair of user id and user role. One query on that pair
 * adds a beginTime bound.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UserCoursePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("userCourseMapper")
public interface UserCourseMapper {
    int deleteByPrimaryKey(Long id);

    int deleteByCourseNumber(Long courseNumber);

    int deleteByUserInfo(@Param("userId") Integer userId, @Param("userRole") Integer userRole);

    int insert(UserCoursePo record);

    int insertSelective(UserCoursePo record);

    UserCoursePo selectByPrimaryKey(Long id);

    List<UserCoursePo> selectByUserInfo(@Param("userId") Integer userId, @Param("userRole") Integer userRole);

    /**
     * 获取比当前起始时间晚创建的课程
     *
     * @param userId    用户id
     * @param userRole  用户角色
     * @param beginTime 起始时间
     *
     * @return course list
     */
    List<UserCoursePo> selectNewCourseByUserInfo(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
                                                 @Param("beginTime") Date beginTime);

    UserCoursePo selectByCourseNumber(@Param("courseNumber") Long courseNumber);

}
