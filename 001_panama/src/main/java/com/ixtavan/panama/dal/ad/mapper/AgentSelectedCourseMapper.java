/*
 * Maintains which courses, identified by Long course numbers, an agent has selected. Single-row
 * operations use a Long id, while the batch methods insert or delete many selections in one call.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentSelectedCourseMapper")
public interface AgentSelectedCourseMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AgentSelectedCoursePo record);

    int insertSelective(AgentSelectedCoursePo record);

    AgentSelectedCoursePo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AgentSelectedCoursePo record);

    int updateByPrimaryKey(AgentSelectedCoursePo record);

    List<Long> findSelectedCourseNumbersByAgentId(int agentId);

    List<AgentSelectedCoursePo> selectByAgentId(Integer agentId);

    void deleteByRecord(AgentSelectedCoursePo record);

    /**
     * The list is bound under the name list for the batch statement to iterate; the void return
     * gives callers no count of inserted rows.
     */
    void insertList(@Param("list") List<AgentSelectedCoursePo> agentSelectedCoursePos);

    /**
     * Removes the given course numbers for one agent; the numbers arrive under the name list and
     * the agent under agentId.
     */
    void deleteList(@Param("agentId") Integer agentId,@Param("list") List<Long> courseNumbers);

    /**
     * Here the course numbers are bound as numberList rather than list, so this statement and
     * deleteList name the same kind of argument differently.
     */
    List<AgentSelectedCoursePo> listSelectedCourse(@Param("agentId") Integer agentId,@Param("numberList") List<Long> courseNumbers);

    List<AgentSelectedCoursePo> selectByAgentIdAndCourseNumber(@Param("agentId") Integer agentId,@Param("courseNumber") Long courseNumber);

    /**
     * Takes no agent id, unlike deleteList, so callers pass only the course number.
     */
    void deleteByCourseNumber(@Param("courseNumber") Long courseNumber);
}
