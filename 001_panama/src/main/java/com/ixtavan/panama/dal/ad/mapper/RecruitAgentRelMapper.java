/*
 * Declares MyBatis access to RecruitAgentRelPo rows: the six primary-key operations plus a
 * single-row lookup by agent id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.RecruitAgentRelPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("recruitAgentRelMapper")
public interface RecruitAgentRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(RecruitAgentRelPo record);

    int insertSelective(RecruitAgentRelPo record);

    RecruitAgentRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RecruitAgentRelPo record);

    int updateByPrimaryKey(RecruitAgentRelPo record);

	/**
	 * Returns null when nothing matches and throws when several rows do, because the return type
	 * is one object.
	 */
	RecruitAgentRelPo findRecruitRelByAgentId(@Param("agentId")Integer agentId);
}
