/*
 * Defines the contract for fetching an agent's introduction ratio by agent id and for saving or
 * updating it.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentIntroductionRatioPo;

public interface AgentIntrodutionDalService {

    AgentIntroductionRatioPo getIntroductionRatioByAgentId(Integer agentId);

    void saveOrUpdateIntroductionRatio(AgentIntroductionRatioPo agentIntroductionRatioPo);

}
