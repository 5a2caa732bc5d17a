/*
 * Provides by-id operations on AgentUserRelConfPo records and a single-record lookup by top agent
 * id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentUserRelConfPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentUserRelConfPoMapper")
public interface AgentUserRelConfPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentUserRelConfPo record);

    int insertSelective(AgentUserRelConfPo record);

    AgentUserRelConfPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentUserRelConfPo record);

    int updateByPrimaryKey(AgentUserRelConfPo record);

    /**
     * Returns one record for the bound topAgentId, so more than one matching row makes MyBatis
     * throw, and none returns null.
     */
    AgentUserRelConfPo getPoByAgentId(@Param("topAgentId") Integer topAgentId);
}
