/*
 * MyBatis mapper reading TeacherPo rows and Avatar pairs of user id and url, either for one user
 * id or for a list of user ids.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.TeacherPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("teacherMapper")
public interface TeacherMapper {
    List<TeacherPo> selectByUserIds(@Param("userIds") List<Integer> userIds);

    /**
     * Returns null when the user id has no matching row.
     */
    Avatar selectTeacherAvatar(@Param("userId") Integer userId);

    List<Avatar> selectTeacherAvatarByUserIds(@Param("userIds") List<Integer> userIds);
}
