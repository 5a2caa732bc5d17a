/*
 * Declares the six create, read, update and delete operations for RolePo rows, keyed by Integer id
 * and implemented by MyBatis.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RolePo;

import org.springframework.stereotype.Component;

@Component("roleMapper")
public interface RoleMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RolePo record);

    int insertSelective(RolePo record);

    RolePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RolePo record);

    int updateByPrimaryKey(RolePo record);
}
