/*
 * MyBatis mapper reading UserPo rows by primary key, by Integer or Long user-id lists, by a number
 * list, or by an id list.
 */
package com.ixtavan.panama.dal.cdb.mapper;

import com.ixtavan.panama.dal.po.UserPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("userMapper")
public interface UserMapper {
    UserPo selectByPrimaryKey(Integer id);

    List<UserPo> getUserInfoList(@Param("userIdList") List<Integer> userIdList);

    /**
     * Returns the same type as getUserInfoList but takes Long ids, so callers holding Integer ids
     * use the other method.
     */
    List<UserPo> getUserInfoByUserIdList(@Param("userIdList") List<Long> userIdList);

    List<UserPo> findUserPosByNumbers(@Param("numberList") List<Long> numberList);

    List<UserPo> findUserPosByIds(@Param("ids") List<Integer> ids);
}
