/*
 * Declares MyBatis access to ScorePaymentInfoPo rows: key-based writes and reads, two paged record
 * queries per agent, each paired with a count, and a total of consumed points for an agent.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ScorePaymentInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("scorePaymentInfoPoMapper")
public interface ScorePaymentInfoPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(ScorePaymentInfoPo record);

    int insertSelective(ScorePaymentInfoPo record);

    ScorePaymentInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ScorePaymentInfoPo record);

    int updateByPrimaryKey(ScorePaymentInfoPo record);

	/**
	 * The Java begin is bound as start and the second bound as offset; getAllPaymentRecord uses
	 * the same names and types.
	 */
	List<ScorePaymentInfoPo> getAgentConsumeRecord(@Param("agentId")Integer agentId,
			@Param("start")Integer begin,@Param("offset")Integer offset);

	/**
	 * Takes only agentId, matching getAgentConsumeRecord minus its paging bounds, so the two can
	 * be used together for one page and its total.
	 */
	int getAgentConsumeRecordCount(@Param("agentId")Integer agentId);

	List<ScorePaymentInfoPo> getAllPaymentRecord(@Param("agentId")Integer agentId,
			@Param("start")Integer begin,@Param("offset")Integer offset);

	int getAllPaymentRecordCount(@Param("agentId")Integer agentId);
	
	/**
	 * With a primitive int return, a null result, such as from an aggregate over no rows, makes
	 * MyBatis throw instead of giving zero.
	 */
	int getTotalConsumePointByAgentId(@Param("agentId") Integer agentId);
}
