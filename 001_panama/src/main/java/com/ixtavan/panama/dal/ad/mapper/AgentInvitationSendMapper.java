/*
 * MyBatis mapper exposing only insertSelective for invitation send records; it returns the
 * affected row count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentInvitationSendPo;

import org.springframework.stereotype.Component;

@Component("agentInvitationSendMapper")
public interface AgentInvitationSendMapper {
	int insertSelective(AgentInvitationSendPo record);
}
