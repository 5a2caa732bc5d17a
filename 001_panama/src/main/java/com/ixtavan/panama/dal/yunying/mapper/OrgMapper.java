/*
 * MyBatis mapper for organisation data: OrgPo lookups by key, number or id list, and Avatar
 * lookups for one user or many org ids.
 */
package com.ixtavan.panama.dal.yunying.mapper;

import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.OrgPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("orgMapper")
public interface OrgMapper {

    OrgPo selectByPrimaryKey(Integer orgId);

    OrgPo selectByNumber(Integer orgId);

    /**
     * The list is bound under the name itemList for the mapped statement.
     */
    List<OrgPo> selectByNumbers(@Param("itemList") List<Integer> itemList);

	Avatar selectOrgAvatar(@Param("userId")Integer userId);
	
	List<Avatar> selectOrgAvatorByOrgIdList(@Param("orgIdList")List<Integer> orgIdList);

    List<OrgPo> getOrgAccountList(@Param("orgIdList") List<Integer> orgIdList);
}
