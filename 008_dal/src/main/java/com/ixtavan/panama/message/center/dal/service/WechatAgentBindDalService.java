/*
 * Contract for fetching the agent binding records that belong to a given list of agent ids.
 */
package com.ixtavan.panama.message.center.dal.service;

import com.ixtavan.panama.message.center.dal.po.WechatAgentBindPo;

import java.util.List;

public interface WechatAgentBindDalService {
	public List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(List<Integer> agentIdList);
}
