/*
 * Reads and changes AgentRoleRelPo rows by primary key or by agent id, and sets a role type either
 * for one agent or for a whole collection of agents in one call.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentRoleRelPo;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentRoleRelMapper")
public interface AgentRoleRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentRoleRelPo record);

    int insertSelective(AgentRoleRelPo record);

    AgentRoleRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentRoleRelPo record);

    int updateByPrimaryKey(AgentRoleRelPo record);

    List<AgentRoleRelPo> findAgentRoleRelByAgentId(@Param("agentId") int agentId);

    /**
     * The agentType argument reaches the statement under the name roleType, so the SQL must refer
     * to roleType, not agentType.
     */
    void deleteAgentRoleRelByAgentIdAndRoleType(@Param("agentId") Integer agentId, @Param("roleType") int agentType);

    void updateAgentRoleRel(@Param("agentId") int agentId, @Param("roleType") int roleType);

    AgentRoleRelPo getAgentRoleRelByAgentId(Integer agentId);

    /**
     * Applies one roleType to every id in the collection; the statement receives the ids under the
     * name agentIds.
     */
    void update(@Param("agentIds") Collection<Integer> agentIds, @Param("roleType") Integer roleType);
}
