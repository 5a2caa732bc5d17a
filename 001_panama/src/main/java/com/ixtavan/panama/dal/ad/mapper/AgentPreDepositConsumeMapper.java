/*
 * Declares database operations on AgentPreDepositConsumePo records keyed by an Integer id; MyBatis
 * binds each method to a mapped statement defined outside this interface, and the int results
 * report affected row counts.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentPreDepositConsumePo;

import org.springframework.stereotype.Component;

@Component("agentPreDepositConsumeMapper")
public interface AgentPreDepositConsumeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentPreDepositConsumePo record);

    int insertSelective(AgentPreDepositConsumePo record);

    AgentPreDepositConsumePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentPreDepositConsumePo record);

    int updateByPrimaryKey(AgentPreDepositConsumePo record);
}
