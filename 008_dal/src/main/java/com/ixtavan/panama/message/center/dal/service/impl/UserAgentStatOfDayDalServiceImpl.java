/*
 * Spring service that reads daily user-agent statistics rows for one date and a list of agent ids
 * through the injected mapper. Bad input returns before any query is made. A mapper failure is
 * logged with the ids serialized as JSON and the date, then rethrown as DalException.
 */
package com.ixtavan.panama.message.center.dal.service.impl;

import com.ixtavan.panama.message.center.dal.mapper.UserAgentStatOfDayPoMapper;
import com.ixtavan.panama.message.center.dal.po.UserAgentStatOfDayPo;
import com.ixtavan.panama.message.center.dal.service.DalException;
import com.ixtavan.panama.message.center.dal.service.UserAgentStatOfDayDalService;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("userAgentStatOfDayDalService")
public class UserAgentStatOfDayDalServiceImpl implements UserAgentStatOfDayDalService {
	private static final Logger log = LoggerFactory.getLogger(UserAgentStatOfDayDalServiceImpl.class);
	@Resource(name = "userAgentStatOfDayPoMapper")
	private UserAgentStatOfDayPoMapper userAgentStatOfDayPoMapper;
	@Override
	public List<UserAgentStatOfDayPo> getUserAgentStatOfDayByAgentAndDate(Date statDate, List<Integer> agentIdList) {
		try {
			// A null date or a null or empty id list returns null, not an empty list, so callers
			// must null-check the result before iterating; the Youshang service returns an empty
			// list for the same case.
			if (statDate == null || CollectionUtils.isEmpty(agentIdList)) {
				return null;
			}
			return userAgentStatOfDayPoMapper.getUserAgentStatOfDayByAgentAndDate(statDate, agentIdList);
		} catch (Exception ex) {
			// Gson renders the ids as JSON so the failing input shows in the log; ids 3 and 7
			// appear as [3,7].
			log.error("[WechatAgentBindDalService] [findWechatAgentBindInfoListByAgentId] [ecounter error, agentIdList" + new Gson().toJson(agentIdList) + ",statDate:" + statDate + "]");
			throw new DalException(ex);
		}
	}

}
