/*
 * MyBatis mapper that lists an agent's info-card records and runs delInfoCard for one agent and
 * card id pair, returning no row count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentInfoCardDelStatPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentInfoCardDelStatMapper")
public interface AgentInfoCardDelStatMapper {

    List<AgentInfoCardDelStatPo> selectByAgentId(@Param("agentId") Integer agentId);

    void delInfoCard(@Param("agentId") Integer agentId, @Param("infoCardId") Integer infoCardId);

}
