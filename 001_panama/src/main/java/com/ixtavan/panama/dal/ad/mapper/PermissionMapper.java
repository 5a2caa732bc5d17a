/*
 * Declares MyBatis access to PermissionPo rows: the usual operations by Integer primary key, and a
 * batch read of permissions for several role types at once.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.PermissionPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("permissionMapper")
public interface PermissionMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(PermissionPo record);

    int insertSelective(PermissionPo record);

    PermissionPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(PermissionPo record);

    int updateByPrimaryKey(PermissionPo record);

    /**
     * The role type list reaches SQL under the name roleTypeList.
     */
    List<PermissionPo> findPermissionsByRoleTypeList(@Param("roleTypeList") List<Integer> roleTypeList);
}
