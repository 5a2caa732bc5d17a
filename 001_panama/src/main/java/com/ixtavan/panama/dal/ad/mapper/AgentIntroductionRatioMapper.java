/*
 * MyBatis mapper for agent introduction ratio rows, with the usual id-keyed insert, select, update
 * and delete. getRecordByAgentId returns a single object, so if its statement matches more than
 * one row, MyBatis throws TooManyResultsException.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentIntroductionRatioPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentIntroductionRatioMapper")
public interface AgentIntroductionRatioMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentIntroductionRatioPo record);

    int insertSelective(AgentIntroductionRatioPo record);

    AgentIntroductionRatioPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentIntroductionRatioPo record);

    int updateByPrimaryKey(AgentIntroductionRatioPo record);

    AgentIntroductionRatioPo getRecordByAgentId(@Param("agentId") Integer agentId);
}
