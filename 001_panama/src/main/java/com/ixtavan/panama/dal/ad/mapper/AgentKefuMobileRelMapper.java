/*
 * MyBatis mapper for agent kefu mobile rows, with id-keyed basic operations. The per-agent lookup
 * returns one object: null when nothing matches, and a MyBatis exception when several rows match.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentKefuMobileRelPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentKefuMobileRelMapper")
public interface AgentKefuMobileRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentKefuMobileRelPo record);

    int insertSelective(AgentKefuMobileRelPo record);

    AgentKefuMobileRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentKefuMobileRelPo record);

    int updateByPrimaryKey(AgentKefuMobileRelPo record);

    AgentKefuMobileRelPo getAgentKefuMobileRelPoByAgentId(@Param("agentId") Integer agentId);
}
