/*
 * MyBatis mapper over AgentAuthorizerOpenIdRelPo rows. It has two writes that take the whole
 * record, a single-row lookup by app id and mobile, and a lookup by app id across a list of agent
 * ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentAuthorizerOpenIdRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentAuthorizerOpenIdRelMapper")
public interface AgentAuthorizerOpenIdRelMapper {
    int insertSelective(AgentAuthorizerOpenIdRelPo record);

    int updateByPrimaryKeySelective(AgentAuthorizerOpenIdRelPo record);

    /**
     * When no row matches, this returns null. MyBatis throws if the statement yields more than one
     * row, so callers must null-check and the pair must select one row.
     */
    AgentAuthorizerOpenIdRelPo getByAppIdAndMobile(@Param("appId") String appId, @Param("mobile") String mobile);

    List<AgentAuthorizerOpenIdRelPo> findAgentAuthorizerOpenIdRelPoByAgentIdAndAppId(@Param("appId") String appId, @Param("agentIds") List<Integer> agentIds);
}
