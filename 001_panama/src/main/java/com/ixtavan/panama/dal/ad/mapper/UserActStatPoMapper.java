/*
 * Declares insert, lookup, update and delete operations on UserActStatPo records, each lookup or
 * removal keyed by an Integer id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UserActStatPo;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component under the bean name userActStatPoMapper.
 */
@Component("userActStatPoMapper")
public interface UserActStatPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UserActStatPo record);

    int insertSelective(UserActStatPo record);

    UserActStatPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UserActStatPo record);

    int updateByPrimaryKeyWithBLOBs(UserActStatPo record);

    int updateByPrimaryKey(UserActStatPo record);
}
