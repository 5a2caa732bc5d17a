/*
 * MyBatis mapper for notice-template configuration rows: insert, select, update and delete by
 * primary key, plus lookups by app id. One app id may map to several templates, and appId with
 * type picks a single one.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AuthorizerNoticeTemplateConfigPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository("authorizerNoticeTemplateConfigMapper")
public interface AuthorizerNoticeTemplateConfigMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthorizerNoticeTemplateConfigPo record);

    int insertSelective(AuthorizerNoticeTemplateConfigPo record);

    AuthorizerNoticeTemplateConfigPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthorizerNoticeTemplateConfigPo record);

    int updateByPrimaryKey(AuthorizerNoticeTemplateConfigPo record);

    /**
     * Returns an empty list, not null, when the app id has no templates.
     */
    List<AuthorizerNoticeTemplateConfigPo> getByAppId(@Param("appId") String appId);

    /**
     * The type is a primitive int, so it is always sent and cannot be null. A missing row yields
     * null, and more than one matching row makes MyBatis throw.
     */
    AuthorizerNoticeTemplateConfigPo getByAppIdAndType(@Param("appId") String appId, @Param("type") int type);
}
