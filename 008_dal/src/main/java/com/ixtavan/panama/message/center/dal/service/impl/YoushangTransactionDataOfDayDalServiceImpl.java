/*
 * Spring service that fetches Youshang base transaction rows for a list of agent ids and one date
 * through the injected mapper. Input is checked before the try block, so only failures of the
 * mapper call are logged and rethrown as DalException.
 */
package com.ixtavan.panama.message.center.dal.service.impl;

import com.ixtavan.panama.message.center.dal.mapper.YoushangTransactionDataOfDayPoMapper;
import com.ixtavan.panama.message.center.dal.po.YoushangTransactionBaseDataPo;
import com.ixtavan.panama.message.center.dal.service.DalException;
import com.ixtavan.panama.message.center.dal.service.YoushangTransactionDataOfDayDalService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("youshangTransactionDataOfDayDalService")
public class YoushangTransactionDataOfDayDalServiceImpl implements YoushangTransactionDataOfDayDalService {
	private static final Logger log = LoggerFactory.getLogger(YoushangTransactionDataOfDayDalServiceImpl.class);
	@Resource(name = "youshangTransactionDataOfDayPoMapper")
	private YoushangTransactionDataOfDayPoMapper youshangTransactionDataOfDayPoMapper;
	@Override
	public List<YoushangTransactionBaseDataPo> getYoushangTransactionBaseData(List<Integer> agentIdList, Date statDate) {
		// Null or empty ids, or a null date, return an immutable empty list and skip the query;
		// callers may iterate the result but not add to it.
		if (CollectionUtils.isEmpty(agentIdList) || statDate == null) {
			return Collections.emptyList();
		}
		try {
			return youshangTransactionDataOfDayPoMapper.getYoushangTransactionBaseData(agentIdList, statDate);
		} catch (Exception ex) {
			// agentIdList is non-null and non-empty here because of the earlier check, so calling
			// toString on it cannot throw.
			log.error("[YoushangTransactionDataOfDayDalServiceImpl] [getYoushangTransactionBaseData] [ecounter error, agentIdList:" + agentIdList.toString() + ", statDate:" + statDate + "]");
			throw new DalException(ex);
		}
	}

}
