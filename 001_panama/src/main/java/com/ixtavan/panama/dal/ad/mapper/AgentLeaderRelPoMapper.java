/*
 * MyBatis mapper for agent-to-leader relation rows. It offers id-keyed basic operations,
 * effective-leader lookups for one agent under a top agent or for a list of agents, a listing of
 * agents by leader, and a batch insert.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentLeaderRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentLeaderRelMapper")
public interface AgentLeaderRelPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentLeaderRelPo record);

    int insertSelective(AgentLeaderRelPo record);

    AgentLeaderRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentLeaderRelPo record);

    int updateByPrimaryKey(AgentLeaderRelPo record);

    /**
     * This returns a single object, so the statement must match at most one effective row for the
     * pair; more than one makes MyBatis throw.
     */
    AgentLeaderRelPo getEffectiveAgentLeader(@Param("topAgentId") Integer topAgentId, @Param("agentId") Integer agentId);

    List<AgentLeaderRelPo> getEffectiveAgentLeaders(@Param("agentIds")List<Integer> agentIds);

    List<AgentLeaderRelPo> listAgentByLeader(@Param("topAgentId")Integer topAgentId, @Param("leaderAgentId")Integer leaderAgentId);

    /**
     * The records are bound under the name list for the statement to iterate. The void return
     * gives no inserted-row count.
     */
    void insertList(@Param("list") List<AgentLeaderRelPo> records);
}
