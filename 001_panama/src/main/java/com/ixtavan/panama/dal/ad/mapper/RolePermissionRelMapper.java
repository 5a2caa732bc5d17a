package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RolePermissionRelPo;

import org.springframework.stereotype.Component;

@Component("rolePermissionRelMapper")
public interface RolePermissionRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RolePermissionRelPo record);

    int insertSelective(RolePermissionRelPo record);

    RolePermissionRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RolePermissionRelPo record);

    int updateByPrimaryKey(RolePermissionRelPo record);
}
