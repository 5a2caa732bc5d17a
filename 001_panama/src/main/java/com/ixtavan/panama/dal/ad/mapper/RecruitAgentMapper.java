/*
 * Declares MyBatis access to RecruitAgentPo rows: the six primary-key operations and a single-row
 * lookup by agent id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RecruitAgentPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("recruitAgentMapper")
public interface RecruitAgentMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RecruitAgentPo record);

    int insertSelective(RecruitAgentPo record);

    RecruitAgentPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RecruitAgentPo record);

    int updateByPrimaryKey(RecruitAgentPo record);

	/**
	 * topAgentId is bound as agentId; the single-object return makes MyBatis throw if more than
	 * one row matches.
	 */
	RecruitAgentPo findRecruitByAgentId(@Param("agentId")Integer topAgentId);
}
