/*
 * MyBatis mapper for agent poster rows: each method runs the mapped SQL statement of the same name
 * and returns AgentPosterPo rows or, for writes, the affected-row count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentPosterPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentPosterMapper")
public interface AgentPosterMapper {
    int insert(AgentPosterPo record);

    int updateByPrimaryKey(AgentPosterPo record);

    int deleteByPrimaryKey(Integer id);

    AgentPosterPo selectByPrimaryKey(Integer id);

    List<AgentPosterPo> selectByAgentId(@Param("agentId") Integer agentId);

    List<AgentPosterPo> selectNewPosterByAgentId(@Param("agentId") Integer agentId,
                                                 @Param("beginTime") Date beginTime);

    List<AgentPosterPo> selectAllByAgentId(@Param("agentId") Integer agentId);

    List<AgentPosterPo> selectByAgentIdWithoutOutOfDate(@Param("agentId") Integer agentId);

    List<AgentPosterPo> selectByAgentIdOutOfDate(@Param("agentId") Integer agentId);
}
