/*
 * Stores AgentSuperiorIncomeOfDayPo rows keyed by a Long id and runs one query that returns
 * SuperiorTotalExpectedIncomePo results for a set of child agents within a date range.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentSuperiorIncomeOfDayPo;
import com.ixtavan.panama.dal.po.SuperiorTotalExpectedIncomePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentSuperiorIncomeOfDayMapper")
public interface AgentSuperiorIncomeOfDayMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AgentSuperiorIncomeOfDayPo record);

    int insertSelective(AgentSuperiorIncomeOfDayPo record);

    AgentSuperiorIncomeOfDayPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AgentSuperiorIncomeOfDayPo record);

    int updateByPrimaryKey(AgentSuperiorIncomeOfDayPo record);

    /**
     * Five named arguments reach the statement: startDate, endDate, agentIds for the child agent
     * list, agentType and superiorAgentId; the Java names childAgentIds and superiorId differ from
     * the bound names.
     */
    List<SuperiorTotalExpectedIncomePo> findAgentAchievementByChildAgent(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentIds") List<Integer> childAgentIds, @Param("agentType") Integer agentType, @Param("superiorAgentId") Integer superiorId);
}
