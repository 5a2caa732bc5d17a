/*
 * Declares MyBatis access to ScoreTotalStatPo rows: key-based writes and reads, batch reads for
 * many agents in several orderings, id-only orderings by total or consumed score, a single-agent
 * read, and an update of an agent's total consumed score.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ScoreTotalStatPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("scoreTotalStatPoMapper")
public interface ScoreTotalStatPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ScoreTotalStatPo record);

    int insertSelective(ScoreTotalStatPo record);

    ScoreTotalStatPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ScoreTotalStatPo record);

    int updateByPrimaryKey(ScoreTotalStatPo record);

	/**
	 * agentIdList reaches SQL as agentIds, the name every batch method here uses for the id list.
	 */
	List<ScoreTotalStatPo> getScoreTotalInfoByAgentIds(
			@Param("agentIds")List<Integer> agentIdList);

	/**
	 * Returns agent ids only, not rows; the Java parameter type is bound as orderType next to the
	 * candidate agentIds.
	 */
	List<Integer> getOrderAgentByTypeAndOrderByTotalScore(
		@Param("agentIds")List<Integer> agentIds,@Param("orderType")Integer type);

	List<Integer> getOrderAgentByTypeAndOrderByConsumeScore(
			@Param("agentIds")List<Integer> agentIds,@Param("orderType")Integer type);

	/**
	 * Single-row read for one agent: null when no row matches, an exception if several do.
	 */
	ScoreTotalStatPo getScoreTotalInfoByAgentId(@Param("agentId")Integer agentId);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByTotalScore(
			@Param("agentIds")List<Integer> agentIdList);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByConsumeScore(
			@Param("agentIds")List<Integer> agentIdList);
	
	/**
	 * Passes the score as a primitive int, so a null total cannot be sent.
	 */
	int updateTotalConsumeScore(@Param("agentId")Integer agentId,@Param("totalConsumeScore") int totalConsumeScore);

	List<ScoreTotalStatPo> getTotalInfosByAgentIdsOrderByValidScore(@Param("agentIds")List<Integer> agentIds);
}
