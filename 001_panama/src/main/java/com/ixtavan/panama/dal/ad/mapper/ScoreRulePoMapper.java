/*
 * Declares MyBatis access to ScoreRulePo rows: key-based operations, a batch save that relies on a
 * duplicate key, and a rule lookup for a top agent.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ScoreRulePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("scoreRulePoMapper")
public interface ScoreRulePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ScoreRulePo record);

    int insertSelective(ScoreRulePo record);

    ScoreRulePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ScoreRulePo record);

    int updateByPrimaryKey(ScoreRulePo record);
    
    /**
     * All rules go in one call under the name scoreRules, with one int returned for the whole
     * list.
     */
    int saveOrUpdateScoreRulesByDuplicateKey(@Param("scoreRules")List<ScoreRulePo> scoreRulesPoList);

	List<ScoreRulePo> getScoreRuleByTopAgentId(@Param("agentId")Integer agentId);
}
