/*
 * Defines storage access for agent shop snapshot records: a list lookup by agent id, plus
 * single-row read, selective update, selective insert and delete keyed by an Integer shop id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentShopSnapshotPo;

import java.util.List;

public interface AgentShopSnapshotDalService {
	List<AgentShopSnapshotPo> getShopPoByAgentId(Integer agentId);

	void updateByPrimaryKeySelective(AgentShopSnapshotPo shopPo);

	void insertSelective(AgentShopSnapshotPo shopPo);

	AgentShopSnapshotPo getShopInfoByPrimaryKey(Integer shopId);

	void deleteByPrimaryKey(Integer shopId);
}
