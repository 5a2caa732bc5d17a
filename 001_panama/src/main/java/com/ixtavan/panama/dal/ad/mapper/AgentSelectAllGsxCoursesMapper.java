/*
 * MyBatis mapper for per-agent course-selection rows, with key-based insert, update, delete and
 * lookup returning affected-row counts or one AgentSelectAllGsxCoursesPo.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentSelectAllGsxCoursesPo;

import org.springframework.stereotype.Component;

@Component("agentSelectAllGsxCoursesMapper")
public interface AgentSelectAllGsxCoursesMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentSelectAllGsxCoursesPo record);

    int insertSelective(AgentSelectAllGsxCoursesPo record);

    AgentSelectAllGsxCoursesPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentSelectAllGsxCoursesPo record);

    int updateByPrimaryKey(AgentSelectAllGsxCoursesPo record);

    /**
     * The single-object return makes MyBatis raise an error if more than one row matches.
     */
    AgentSelectAllGsxCoursesPo selectByAgentId(int agentId);
}
