/*
 * Reads an agent's cleared money for a sale type through a daily-statistics mapper. A null agentId
 * short-circuits to zero, and any mapper failure is wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentClearMoneyStatOfDayPoMapper;
import com.ixtavan.panama.dal.service.AgentClearMoneyStatOfDayDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentClearMoneyStatOfDayDalService")
public class AgentClearMoneyStatOfDayDalServiceImpl implements AgentClearMoneyStatOfDayDalService{
    private static final Logger LOG = LoggerFactory.getLogger(AgentClearMoneyStatOfDayDalServiceImpl.class);
    @Resource(name = "agentClearMoneyStatOfDayMapper")
    private AgentClearMoneyStatOfDayPoMapper agentClearMoneyStatOfDayMapper;
    
	@Override
	public BigDecimal getMoney(Integer agentId, Integer saleType) {
		// A null agentId never reaches the mapper; BigDecimal.valueOf(0.0) yields 0.0 with a scale
		// of 1. saleType is not checked and may reach the mapper as null.
		if(agentId==null){
			return BigDecimal.valueOf(0.0);
		}
		try {
			return agentClearMoneyStatOfDayMapper.getMoney(agentId, saleType);
		} catch (Exception ex) {
			LOG.error("encount error, agentId:{}, saleType:{}", agentId, saleType, ex);
			// Failures reach callers as DalException with the original exception attached as its
			// cause, rather than as the raw mapper exception.
			throw new DalException(ex);
		}
	}
}
