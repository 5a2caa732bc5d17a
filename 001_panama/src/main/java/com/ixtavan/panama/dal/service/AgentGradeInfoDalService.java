/*
 * Declares agent grade data. Relation rows tie an agent to a template and a level, scoped by an
 * isSelfSystem flag. Template lookups work by template id or by agent, and counts are grouped for
 * a top agent or a leader.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AgentGradeInfoDalService {

	/**
	 * Counts agents tied to one template id, which a caller can check before changing that
	 * template.
	 */
	int getUseGradeTemplateAgentCountByTemplateId(int templateId);

	/**
	 * 根据agentId,查询未被删除的agentGrade数据
	 */
	AgentGradeRelPo getAgentGradeRelByAgentId(Integer agentId, boolean isSelfSystem);

	List<AgentGradeRelPo> findAgentGradeInfoByAgentId(Integer agentId, Boolean isSelfSystem);

	void addAgentGradeInfo(Integer agentId, Integer templateId, Integer level, Boolean isSelfSystem);

	void updateAgentGradeInfo(Integer agentId, Integer templateId, int level, boolean isSelfSystem);

    GradeTemplatePo getGradeTemplatePoById(Integer id);

	GradeTemplatePo getGradeTemplatePoByAgentId(Integer agentId);

    /**
     * isSelfSystem is an Integer here but a boolean or Boolean in the single-agent methods above.
     */
    List<AgentGradeRelPo> findAgentGradeInfoByAgentIds(Collection<Integer> agentIds, Integer isSelfSystem);
    /**
     * Returns Integer-to-Integer counts, scoped by a top agent here and by a leader in
     * countByLevelUnderLeader.
     */
    Map<Integer, Integer> countByLevel(Integer topAgentId);
    Map<Integer, Integer> countByLevelUnderLeader(Integer leaderId);

}
