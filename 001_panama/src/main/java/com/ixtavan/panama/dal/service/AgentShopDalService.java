/*
 * Declares shop reads for an agent: its shop record, its shop update time, or a shop by its own
 * id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentShopPo;

import java.util.Date;

public interface AgentShopDalService {

    AgentShopPo getShopInfoByAgentId(int agentId);

	Date getAgentShopUpdateTime(int agentId);

    AgentShopPo getShopInfoByPrimayKey(Integer shopId);
}
