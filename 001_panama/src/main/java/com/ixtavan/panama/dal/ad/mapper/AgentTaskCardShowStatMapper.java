/*
 * Reads and updates the task card record of one agent, offering only a select and an update keyed
 * by agentId.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentTaskCardShowStatPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentTaskCardShowStatMapper")
public interface AgentTaskCardShowStatMapper {
    AgentTaskCardShowStatPo selectByAgentId(@Param("agentId") Integer agentId);

    /**
     * Takes the agent id and task card id; the void return gives callers no count of rows changed.
     */
    void update(@Param("agentId") Integer agentId, @Param("taskCardId") Integer taskCardId);
}
