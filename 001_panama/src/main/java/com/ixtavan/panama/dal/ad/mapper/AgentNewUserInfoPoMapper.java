/*
 * MyBatis mapper for agent new-user info rows, with id-keyed basic operations and a per-agent
 * lookup. That lookup returns one object, giving null when no row matches and throwing when
 * several do.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentNewUserInfoPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentNewUserInfoPoMapper")
public interface AgentNewUserInfoPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentNewUserInfoPo record);

    int insertSelective(AgentNewUserInfoPo record);

    AgentNewUserInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentNewUserInfoPo record);

    int updateByPrimaryKey(AgentNewUserInfoPo record);

    AgentNewUserInfoPo getAgentNewUserInfoByAgentId(@Param("agentId") Integer agentId);

}
