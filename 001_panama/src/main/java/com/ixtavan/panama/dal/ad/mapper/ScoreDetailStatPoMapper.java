/*
 * MyBatis mapper for ScoreDetailStatPo rows that adds read queries filtered by agent ids, dates
 * and score types to primary-key CRUD. Every extra parameter is named with @Param, so the bound
 * SQL uses those names rather than the Java argument names.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ScoreDetailStatPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("scoreDetailStatPoMapper")
public interface ScoreDetailStatPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ScoreDetailStatPo record);

    int insertSelective(ScoreDetailStatPo record);

    ScoreDetailStatPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ScoreDetailStatPo record);

    int updateByPrimaryKey(ScoreDetailStatPo record);

	/**
	 * Names are bound differently from the Java names: agentIdList is agentIds, dayStart is
	 * beginDay and dayEnd is endDay.
	 */
	List<ScoreDetailStatPo> getScoreDetailInfoByAgentIdsAndTime(@Param("agentIds")List<Integer> agentIdList,
			@Param("beginDay")Date dayStart,@Param("endDay")Date dayEnd);

	Integer getAgentScoreOfDay(@Param("agentId")Integer agentId, @Param("statDate")Date statDate);

	/**
	 * Here type binds as scoreType and rankType as orderType.
	 */
	List<Integer> getOrderAgentByTypeAndOrder(@Param("agentIds")List<Integer> agentIds,
			@Param("scoreType")Integer type,@Param("orderType")Integer rankType,
			@Param("beginDay")Date dayStart,@Param("endDay")Date dayEnd);

	Integer countInactiveAgentNumber(@Param("topAgentId")Integer topAgentId,
			@Param("beginDate")Date beginDate,@Param("endDate")Date endDate);

	/**
	 * An empty result comes back as an empty list, not null.
	 */
	List<ScoreDetailStatPo> getScoreDetailByTypeList(@Param("agentId")Integer agentId,@Param("statDate")Date statDate,
			@Param("typeList")List<Integer> typeList);
}
