/*
 * Provides by-id operations on AuthorizedGongzhonghaoInfoPo records and looks records up by String
 * appId, singly or in batch.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AuthorizedGongzhonghaoInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("authorizedGongzhonghaoInfoMapper")
public interface AuthorizedGongzhonghaoInfoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthorizedGongzhonghaoInfoPo record);

    int insertSelective(AuthorizedGongzhonghaoInfoPo record);

    AuthorizedGongzhonghaoInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthorizedGongzhonghaoInfoPo record);

    int updateByPrimaryKey(AuthorizedGongzhonghaoInfoPo record);

    AuthorizedGongzhonghaoInfoPo getByAppId(String appId);

    /**
     * The list is bound as appIds, and results come back as a list, possibly empty, rather than as
     * one record.
     */
    List<AuthorizedGongzhonghaoInfoPo> findByAppIds(@Param("appIds") List<String> appIdList);
}
