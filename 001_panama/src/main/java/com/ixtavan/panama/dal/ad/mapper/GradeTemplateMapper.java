/*
 * MyBatis mapper carrying the @Component name gradeTemplateMapper, for grade template rows. It
 * provides primary-key CRUD, a lookup by agent id, a name lookup over a set of ids and one cross
 * template per agent.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.GradeTemplatePo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("gradeTemplateMapper")
public interface GradeTemplateMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(GradeTemplatePo record);

  int insertSelective(GradeTemplatePo record);

  GradeTemplatePo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(GradeTemplatePo record);

  int updateByPrimaryKey(GradeTemplatePo record);

  List<GradeTemplatePo> findGradeTemplatesByAgentId(int agentId);

  /**
   * A Set drops duplicate ids before they reach the statement, which sees them as
   * gradeTemplateIdSet.
   */
  List<GradeTemplatePo> findGradeTempleteNamesByGradeTemplateIds(@Param("gradeTemplateIdSet") Set<Integer> gradeTemplateIds);

  /**
   * Returns null when the agent has none, and MyBatis throws if several rows match.
   */
  GradeTemplatePo getCrossGradeTemplateByAgentId(@Param("agentId") Integer agentId);
}
