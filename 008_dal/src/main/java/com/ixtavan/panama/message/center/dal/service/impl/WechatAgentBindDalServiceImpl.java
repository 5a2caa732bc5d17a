/*
 * Spring service that looks up agent binding records for a list of agent ids through the injected
 * wechatAgentBindMapper. Empty input yields an empty list without a query. A mapper failure is
 * logged with the ids serialized as JSON, then rethrown as DalException.
 */
package com.ixtavan.panama.message.center.dal.service.impl;

import com.ixtavan.panama.message.center.dal.mapper.WechatAgentBindMapper;
import com.ixtavan.panama.message.center.dal.po.WechatAgentBindPo;
import com.ixtavan.panama.message.center.dal.service.DalException;
import com.ixtavan.panama.message.center.dal.service.WechatAgentBindDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("wechatAgentBindDalService")
public class WechatAgentBindDalServiceImpl implements WechatAgentBindDalService {
	private static final Logger log = LoggerFactory.getLogger(WechatAgentBindDalServiceImpl.class);
	@Resource(name = "wechatAgentBindMapper")
	private WechatAgentBindMapper wechatAgentBindMapper;
	
	@Override
	public List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(List<Integer> agentIdList) {
			try {
			// A null or empty id list returns Collections.emptyList(), which is immutable: callers
			// can iterate it without a null check but cannot add to it.
			if (CollectionUtils.isEmpty(agentIdList)) {
				return Collections.emptyList();
			}
			return wechatAgentBindMapper.findWechatAgentBindInfoListByAgentIdList(agentIdList);
		} catch (Exception ex) {
			// Gson renders the ids as JSON, so ids 3 and 7 are logged as [3,7].
			log.error("[WechatAgentBindDalService] [findWechatAgentBindInfoListByAgentId] [ecounter error, agentIdList:" + new Gson().toJson(agentIdList) + "]");
			throw new DalException(ex);
		}
	}

}
