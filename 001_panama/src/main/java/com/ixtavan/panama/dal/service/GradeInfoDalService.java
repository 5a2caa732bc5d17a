/*
 * Defines grade template and grade storage: template lookup, save, delete and save-or-update,
 * grade lookups by template and level, agent grade relations, and cross-shared templates per
 * agent.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;

import java.util.List;
import java.util.Set;

public interface GradeInfoDalService {
	/**
	 * Takes a primitive int, so a null Integer fails on unboxing at the call site;
	 * getGradeTemplateByTemplateId takes an Integer instead and declares no DalException.
	 */
	public GradeTemplatePo getGradeTemplateInfoByTemplateId(int gradeTemplateId) throws DalException;
	public List<GradeTemplatePo> findGradeTemplatesByAgentId(int agentId) throws DalException;
	public void saveGradeTemplate(GradeTemplatePo gradeTemplate) throws DalException;
	public void deleteGradeTemplate(int templateId) throws DalException;
	/**
	 * saveGradeTemplate, this method and saveOrUpdateGradeTemplatePc all take a GradeTemplatePo;
	 * pick by the operation's name, since the signatures match.
	 */
	public void saveOrUpdateGradeTemplate(GradeTemplatePo gradeTemplatePo) throws DalException;
	void saveOrUpdateGradeTemplatePc(GradeTemplatePo gradeTemplatePo) throws DalException;
	/**
	 * Level is an Integer here, while getGradeById below takes a primitive int.
	 */
	List<GradePo> findMinnerGradeByTemplateIdAndLevel(Integer templateId,Integer level)throws DalException;
	/**
	 * Last of the methods that declare DalException; the methods after it declare none.
	 */
	GradePo getGradeById(int gradeId)throws DalException;

	/**
	 * @Description:根据等级模板id 查询对应的等级模板名称 
	 * @param gradeTemplateIds
	 */
	List<GradeTemplatePo> findGradeTempleteNamesByGradeTemplateIds(Set<Integer> gradeTemplateIds);

	/**
	 * Takes isSelfSystem as a primitive boolean, so a null cannot be passed.
	 */
	AgentGradeRelPo getAgentGradeRelByAgentIdAndSystem(Integer agentId, boolean isSelfSystem);

	//获取当前上课方等级
	public GradeTemplatePo getGradeTemplateByTemplateId(Integer gradeTemplateId);
	
	//获取一级等级 小等级
	public GradePo getGradeByTemplateIdAndLevel(Integer gradeTemplateId,Integer level);
	
	//创建交叉共享模板
	void updateCrossGradeTemplate(Integer gradeTemplateId, Set<GradePo> grades); 
	
	//根据模板id查询等级
	List<GradePo> getMinnerGradeTemplateInfoByTemplateId(Integer gradeTemplateId);
	
	//查询团队的交叉等级
	List<GradeTemplatePo> findCrossGradeTemplatesByAgentId(int agentId);
	
	//pc授权专卖店
	void saveOrUpdateGradeRelPc(List<AgentGradeRelPo> gradeList, boolean isInsert);
	//查询授权专卖店
	GradeTemplatePo getCrossGradeTemplateByAgentId(Integer topAgentId);
}
