/*
 * Declares MyBatis access to RolePermissionRelPo rows: key-based operations and a batch read of
 * the role-permission links for several role types.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RolePermissionRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("rolePermissionRelMapper")
public interface RolePermissionRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RolePermissionRelPo record);

    int insertSelective(RolePermissionRelPo record);

    RolePermissionRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RolePermissionRelPo record);

    int updateByPrimaryKey(RolePermissionRelPo record);

    /**
     * The list is bound as roleTypeList, the same name PermissionMapper uses for its matching
     * batch read.
     */
    List<RolePermissionRelPo> findRolePermissionRelsByRoleTypeList(@Param("roleTypeList") List<Integer> roleTypeList);
}
