/*
 * Declares data access for agent records, with insert, read, update and delete by integer primary
 * key, and a query that returns agent IDs only.
 */
package com.ixtavan.panama.message.center.dal.mapper;

import com.ixtavan.panama.message.center.dal.po.AgentPo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component(value="agentMapper")
public interface AgentMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentPo record);

    int insertSelective(AgentPo record);

    AgentPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentPo record);

    int updateByPrimaryKey(AgentPo record);

    /**
     * Returns bare IDs rather than records, a list shape matching the agentIdList parameters the
     * other mappers take.
     */
    List<Integer> findUDAgentIdList();
}
