/*
 * MyBatis mapper for OrgInfoPo rows, registered as a Spring bean: reads and writes by primary key,
 * plus lookups by one org id or by a list of them.
 */
package com.ixtavan.panama.dal.yunying.mapper;

import com.ixtavan.panama.dal.po.OrgInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgInfoMapper")
public interface OrgInfoMapper {
    
    /**
     * Like the other int-returning write methods, returns the number of affected rows.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(OrgInfoPo record);

    int insertSelective(OrgInfoPo record);

    OrgInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgInfoPo record);

    int updateByPrimaryKey(OrgInfoPo record);
    
    OrgInfoPo getOrgInfoByOrgId(@Param("orgId") Integer orgId);

	List<OrgInfoPo> getOrgInfoByOrgIdList(@Param("orgIdList")List<Integer> orgIdList);
}
