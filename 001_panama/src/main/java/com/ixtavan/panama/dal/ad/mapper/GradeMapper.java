/*
 * MyBatis mapper carrying the @Component name gradeMapper, for grade rows. Besides primary-key
 * CRUD it reads grades by template and level, reads grade template rows by template id or agent
 * id, and batch-inserts grades.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.GradePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("gradeMapper")
public interface GradeMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(GradePo record);

  int insertSelective(GradePo record);

  GradePo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(GradePo record);

  int updateByPrimaryKey(GradePo record);

  /**
   * Returns a GradeTemplatePo, although the CRUD methods here handle GradePo, so this statement
   * reads template data.
   */
  GradeTemplatePo getGradeTemplateInfoByTemplateId(@Param("templateId") int templateId);


  List<GradeTemplatePo> findGradeTemplatesByAgentId(int agentId);

  List<GradePo> findByTemplateId(int templateId);

  /**
   * Several grades may match, so the result is a list rather than one row.
   */
  List<GradePo> findMinnerGradeByTemplateIdAndLevel(@Param("templateId") Integer templateId, @Param("level") Integer level);

  List<GradePo> selectByPrimaryKeys(@Param("itemList") List<Integer> itemList);

  /**
   * Single-row lookup: it returns null when no grade has this template and level, and MyBatis
   * throws if several do.
   */
  GradePo getGradeByTemplateIdAndLevel(@Param("gradeTemplateId") Integer gradeTemplateId, @Param("level") Integer level);

  List<GradePo> findByTemplateIdOrderLevel(@Param("templateId") Integer templateId);

  List<GradeTemplatePo> findCrossGradeTemplatesByAgentId(@Param("agentId") int agentId);

  /**
   * The statement sees the list as list, and the void return discards the insert count.
   */
  void insertList(@Param("list") List<GradePo> gradePoList);
}
