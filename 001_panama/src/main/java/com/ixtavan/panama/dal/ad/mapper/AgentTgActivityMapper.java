/*
 * Provides by-id operations on AgentTgActivity records, lists the activities of an agent, and
 * fetches one by agent id and activity id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentTgActivity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentTgActivityMapper")
public interface AgentTgActivityMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentTgActivity record);

    int insertSelective(AgentTgActivity record);

    AgentTgActivity selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentTgActivity record);

    int updateByPrimaryKey(AgentTgActivity record);

    List<AgentTgActivity> findActivityByAgentId(Integer id);

    /**
     * The Java parameter id is bound as agentId; the single-result return means the pair must
     * match no more than one row, and no match gives null.
     */
    AgentTgActivity getActivityByAgentIdAndActivityId(@Param("agentId") Integer id, @Param("activityId") Integer activityId);
}
