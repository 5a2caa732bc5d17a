/*
 * MyBatis mapper for AgentEmailPo: an insert, an update by primary key, and a lookup by agent id
 * that yields null when no row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentEmailPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentEmailPoMapper")
public interface AgentEmailPoMapper {
    int insertSelective(AgentEmailPo record);

    int updateByPrimaryKey(AgentEmailPo record);

    AgentEmailPo getAgentEmailPoByAgentId(@Param("agentId") Integer agentId);
}
