/*
 * MyBatis mapper carrying the @Component name liudanDataMapper, for rows entered into an activity.
 * It looks a row up by activity and mobile and counts entries. It also has two paged list and
 * count pairs, the second adding top agent and belong time type filters.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LiudanDataPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("liudanDataMapper")
public interface LiudanDataMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LiudanDataPo record);

  int insertSelective(LiudanDataPo record);

  LiudanDataPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LiudanDataPo record);

  int updateByPrimaryKey(LiudanDataPo record);

  /**
   * Keyed by the activity and mobile pair: it returns null when absent, and MyBatis throws if
   * several rows match.
   */
  LiudanDataPo getPoByUk(@Param("activityId") Integer activityId, @Param("mobile") String mobile);

  /**
   * Boxed Integer, so a null result is passed through rather than throwing.
   */
  Integer countEnterNumberByIds(@Param("activityId") Integer activityId);

  List<LiudanDataPo> findActivityUserList(@Param("activityId") Integer activityId, @Param("agentId") Integer agentId,
      @Param("begin") Integer begin, @Param("size") Integer size);

  Integer countActivityData(@Param("activityId") Integer activityId, @Param("agentId") Integer agentId);

  /**
   * To work out total pages, callers pass the same four filter values to countLiudanActivityData.
   */
  List<LiudanDataPo> findLiudanActivityData(@Param("activityId") Integer activityId, @Param("agentId") Integer agentId,
      @Param("topAgentId") Integer topAgentId, @Param("belongTimeType") Integer belongTimeType,
      @Param("begin") Integer begin, @Param("size") Integer size);

  Integer countLiudanActivityData(@Param("activityId") Integer activityId, @Param("agentId") Integer agentId,
      @Param("topAgentId") Integer topAgentId, @Param("belongTimeType") Integer belongTimeType);

}
