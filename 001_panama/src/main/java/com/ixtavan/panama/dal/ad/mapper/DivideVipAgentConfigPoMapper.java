/*
 * MyBatis mapper carrying the @Component name divideVipAgentConfigMapper, whose methods each run
 * the mapped SQL statement of the same name. The int returned by the insert, update and delete
 * methods is the affected row count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.DivideVipAgentConfigPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("divideVipAgentConfigMapper")
public interface DivideVipAgentConfigPoMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(DivideVipAgentConfigPo record);

  int insertSelective(DivideVipAgentConfigPo record);

  DivideVipAgentConfigPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(DivideVipAgentConfigPo record);

  int updateByPrimaryKey(DivideVipAgentConfigPo record);

  /**
   * Returns one row or null, and MyBatis throws if more than one row matches. The caller supplies
   * now, so the reference time comes from the application, not from the database.
   */
  DivideVipAgentConfigPo selectEffectiveByAgentId(@Param("agentId") Integer agentId, @Param("now") Date now);

  DivideVipAgentConfigPo selectEffectiveByUserIdAndUserRole(@Param("userId") Integer userId, @Param("userRole") Integer userRole,
      @Param("now") Date now);

  List<DivideVipAgentConfigPo> getAllValidateVipDivideConfig();
}
