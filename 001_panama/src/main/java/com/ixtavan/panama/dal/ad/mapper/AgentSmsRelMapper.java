/*
 * Provides by-id operations on AgentSmsRelPo records and a lookup of one record by agent id and
 * type.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentSmsRelPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentSmsRelMapper")
public interface AgentSmsRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentSmsRelPo record);

    int insertSelective(AgentSmsRelPo record);

    AgentSmsRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentSmsRelPo record);

    int updateByPrimaryKey(AgentSmsRelPo record);

    /**
     * Returns a single record, so the agentId and type pair must match at most one row or MyBatis
     * raises an error; no match yields null.
     */
    AgentSmsRelPo findAgentSmsPoByAgentIdAndType(@Param("agentId") Integer agentId, @Param("type") Integer type);
}
