/*
 * MyBatis mapper carrying the @Component name freePlatformFlowBlackListMapper, with a single
 * lookup by agent id that returns null when no row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.FreePlatformFlowBlackAgentPo;

import org.springframework.stereotype.Component;

@Component("freePlatformFlowBlackListMapper")
public interface FreePlatformFlowBlackListMapper {
  FreePlatformFlowBlackAgentPo selectByAgentId(Integer agentId);
}
