/*
 * MyBatis mapper for auto-reply configuration rows: insert, select, update and delete by primary
 * key, plus one lookup by app id and a second key. Each int result is the affected-row count
 * MyBatis reports.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AuthorizerAutoReplyConfigPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository("authorizerAutoReplyConfigMapper")
public interface AuthorizerAutoReplyConfigMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthorizerAutoReplyConfigPo record);

    int insertSelective(AuthorizerAutoReplyConfigPo record);

    AuthorizerAutoReplyConfigPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthorizerAutoReplyConfigPo record);

    int updateByPrimaryKey(AuthorizerAutoReplyConfigPo record);

    /**
     * The second argument is bound as eventContent, not eventType, so the SQL sees that name.
     * Returns null on no match, and MyBatis throws if more than one row matches.
     */
    AuthorizerAutoReplyConfigPo getByAppIdAndEventType(@Param("appId") String appId,
                                                           @Param("eventContent") String eventContent);
}
