/*
 * MyBatis mapper for notice-content configuration rows: insert, select, update and delete by
 * primary key, plus a lookup by app id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AuthorizerNoticeContentConfigPo;

import org.springframework.stereotype.Repository;

@Repository("authorizerNoticeContentConfigMapper")
public interface AuthorizerNoticeContentConfigMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthorizerNoticeContentConfigPo record);

    int insertSelective(AuthorizerNoticeContentConfigPo record);

    AuthorizerNoticeContentConfigPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthorizerNoticeContentConfigPo record);

    int updateByPrimaryKey(AuthorizerNoticeContentConfigPo record);

    /**
     * With a single unannotated parameter, MyBatis binds the value under whatever name the SQL
     * uses. The result is null on no match, and MyBatis throws rather than pick one when several
     * rows match.
     */
    AuthorizerNoticeContentConfigPo getByAppId(String appId);
}
