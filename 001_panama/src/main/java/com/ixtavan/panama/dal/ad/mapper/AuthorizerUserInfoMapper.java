/*
 * MyBatis mapper for user-info rows: insert, select, update and delete by primary key, a
 * single-row lookup by app id and open id, and a batch query that returns a slimmer
 * AgentWechatUserSimpleInfoPo per match.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("authorizerUserInfoMapper")
public interface AuthorizerUserInfoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AuthorizerUserInfoPo record);

    int insertSelective(AuthorizerUserInfoPo record);

    AuthorizerUserInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AuthorizerUserInfoPo record);

    int updateByPrimaryKey(AuthorizerUserInfoPo record);

    /**
     * The method name is spelled OpendId, but the argument is bound as openId, so the SQL must use
     * openId. The result is null when nothing matches.
     */
    AuthorizerUserInfoPo getByAppIdAndOpendId(@Param("appId") String appId, @Param("openId") String openId);

    List<AgentWechatUserSimpleInfoPo> getWechatUserInfo(@Param("agentIdList") List<Integer> agentIdList,
                                                       @Param("mobileList") List<String> mobileList);

}
