/*
 * Contract for fetching daily user-agent statistics rows that match one date and a list of agent
 * ids.
 */
package com.ixtavan.panama.message.center.dal.service;

import com.ixtavan.panama.message.center.dal.po.UserAgentStatOfDayPo;

import java.util.Date;
import java.util.List;

public interface UserAgentStatOfDayDalService {
	public List<UserAgentStatOfDayPo> getUserAgentStatOfDayByAgentAndDate(Date statDate, List<Integer> agentIdList);
}
