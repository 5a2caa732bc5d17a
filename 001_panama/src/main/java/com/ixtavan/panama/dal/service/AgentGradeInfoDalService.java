package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface AgentGradeInfoDalService {

	int getUseGradeTemplateAgentCountByTemplateId(int templateId);

	/**
	 * 根据agentId,查询未被删除的agentGrade数据
	 */
	AgentGradeRelPo getAgentGradeRelByAgentId(Integer taskAgentId, boolean isEffect);

	List<AgentGradeRelPo> findAgentGradeInfoByAgentId(Integer dependencyId, Boolean code);

	void addAgentGradeInfo(Integer agentId, Integer gradeType, Integer creator, Boolean isEffected);

	void updateAgentGradeInfo(Integer agentId, Integer level, int updater, boolean isEffect);

    GradeTemplatePo getGradeTemplatePoById(Integer gradeType);

	GradeTemplatePo getGradeTemplatePoByAgentId(Integer agentId);

    List<AgentGradeRelPo> findAgentGradeInfoByAgentIds(Collection<Integer> agentIdList, Integer gradeType);
    Map<Integer, Integer> countByLevel(Integer agentId);
    Map<Integer, Integer> countByLevelUnderLeader(Integer leaderId);

}
