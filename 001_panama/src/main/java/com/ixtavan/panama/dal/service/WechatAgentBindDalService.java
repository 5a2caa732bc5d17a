package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.WechatAgentBindPo;

import java.util.List;

/**
 * 代理人微信绑定管理表
 */
public interface WechatAgentBindDalService {
	
	/**
	 * 保存或更新代理人微信绑定信息
	 * @param wechatAgentBindPo
	 */
	void saveOrUpdateWechatAgentBindInfo(WechatAgentBindPo wechatAgentBindPo);
	
	/**
	 * 根据代理人ID获取微信关系表里面的结果
	 * @param agentId
	 * @return
	 */
	List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentId(int agentId);
	
	
	/**
	 * 代理人ID查询相关结果
	 * @param agentIdList
	 * @return
	 */
	List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(List<Integer> agentIdList);
	
	/**
	 * 基于agentId列表查询、同时通过公众号appId来获取对应的信息
	 * @param agentIdList
	 * @param appId
	 * @return
	 */
	List<WechatAgentBindPo> findWechatAgentBindInfoForThirdListByAgentId(List<Integer> agentIdList, String appId);
	
	
	
	/**
	 * Returns a single record by mobile, while the agent-id lookups above return lists.
	 * findWechatAgentBindInfoListByAgentId takes a primitive int, so a null Integer fails when it
	 * is unboxed at the call.
	 */
	WechatAgentBindPo getByMobile(String mobile);
}
