/*
 * Declares MyBatis access to ScoreRewardRulePo rows: key-based writes and reads, per-agent rule
 * lists, a per-agent delete flagging call, a batch save keyed on a unique key, and a single
 * minimum rule lookup.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ScoreRewardRulePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("scoreRewardRulePoMapper")
public interface ScoreRewardRulePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ScoreRewardRulePo record);

    int insertSelective(ScoreRewardRulePo record);

    ScoreRewardRulePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ScoreRewardRulePo record);

    int updateByPrimaryKey(ScoreRewardRulePo record);
	List<ScoreRewardRulePo> getScoreRewardRulesByAgentId(@Param("agentId")Integer agentId);
	
	int setDelByAgentId(@Param("agentId") Integer agentId);

	/**
	 * The whole rule list is bound as rewardRules and sent in one call, so one int comes back for
	 * the batch, not one per rule.
	 */
	int saveOrUpdateByUniqueKey(@Param("rewardRules") List<ScoreRewardRulePo> scoreRewardRulePoList);

	/**
	 * Single-object return: null when no rule matches, an exception if the statement yields
	 * several rows.
	 */
	ScoreRewardRulePo getScoreMinRewardRuleByAgentId(@Param("agentId")Integer agentId);

	List<ScoreRewardRulePo> getOrderScoreRewardRulesByAgentId(
			@Param("agentId")Integer agentId);
}
