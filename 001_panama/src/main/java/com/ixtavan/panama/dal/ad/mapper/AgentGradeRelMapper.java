/*
 * MyBatis mapper for agent grade relation rows. It offers id-keyed basic operations, lookups by
 * one or many agent ids filtered by an isSelfSystem value, a count of agents using a grade id, and
 * per-level counts under a top agent or a leader. The isSelfSystem filter arrives as boolean,
 * Boolean, byte or Integer depending on the method.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.MapKey;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentGradeRelMapper")
public interface AgentGradeRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentGradeRelPo record);

    int insertSelective(AgentGradeRelPo record);

    AgentGradeRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentGradeRelPo record);

    int updateByPrimaryKey(AgentGradeRelPo record);

    int getUseGradeTemplateAgentCountByTemplateId(int agentGradeId);

    AgentGradeRelPo getAgentGradeRelByAgentId(@Param("agentId") Integer agentId, @Param("isSelfSystem") boolean isSelfSystem);

    List<AgentGradeRelPo> findAgentGradeInfoByAgentId(@Param("agentId") Integer agentId, @Param("isSelfSystem") Boolean isSelfSystem);

    List<AgentGradeRelPo> selectByAgentIds(@Param("itemList") List<Integer> itemList);

    /**
     * isSelfSystem is a byte here, while the lookups take boolean, Boolean or Integer, so callers
     * must convert for each method.
     */
    void deleteAgentGradeByAgentIdAndSystemType(@Param("agentId") Integer agentId, @Param("isSelfSystem") byte isSelfSystem);

    AgentGradeRelPo getAgentGradeRelByAgentIdAndSystem(@Param("agentId") Integer agentId, @Param("isSelfSystem") boolean isSelfSystem);

    List<AgentGradeRelPo> findAgentGradeInfoByAgentIds(@Param("agentIds") Collection<Integer> agentIds, @Param("isSelfSystem") Integer isSelfSystem);

    @MapKey("level")
    Map<Integer, Map<String, Long>> countByLevel(@Param("topAgentId") Integer topAgentId);

    @MapKey("level")
    Map<Integer, Map<String, Long>> countByLevelUnderLeader(@Param("leaderId") Integer leaderId);
}
