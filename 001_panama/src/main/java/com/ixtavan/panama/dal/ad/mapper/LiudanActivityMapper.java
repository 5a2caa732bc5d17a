/*
 * MyBatis mapper carrying the @Component name liudanActivityMapper, for activity rows. Beyond
 * primary-key CRUD it links an activity to a set id and lists an agent's activities in pages. Each
 * list is filtered by effect or by pending state and has a count method with matching parameters
 * so callers can page. A separate query lists activities newer than a given time.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LiudanActivityPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("liudanActivityMapper")
public interface LiudanActivityMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LiudanActivityPo record);

  int insertSelective(LiudanActivityPo record);

  LiudanActivityPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LiudanActivityPo record);

  int updateByPrimaryKey(LiudanActivityPo record);

  /**
   * Void return, so the caller cannot see how many rows changed.
   */
  void updateSetId(@Param("activityId") Integer activityId, @Param("setId") Integer setId);

  /**
   * effect is a boxed Boolean that is passed to the statement as given, including null.
   */
  List<LiudanActivityPo> findEffectActivityList(@Param("agentId") Integer agentId, @Param("begin") Integer begin,
      @Param("size") Integer size, @Param("effect") Boolean effect);

  List<LiudanActivityPo> findNewEffectiveActivityList(@Param("agentId") Integer agentId,
      @Param("beginTime") Date beginTime);

  /**
   * Boxed Integer return, so a null from the statement reaches the caller instead of raising an
   * exception.
   */
  Integer countEffectActivity(@Param("agentId") Integer agentId, @Param("effect") Boolean effect);

  List<LiudanActivityPo> findPendingActivityList(@Param("agentId") Integer agentId, @Param("begin") Integer begin,
      @Param("size") Integer size);

  /**
   * Callers must null-check this before unboxing it.
   */
  Integer countPendingActivity(@Param("agentId") Integer agentId);
}
