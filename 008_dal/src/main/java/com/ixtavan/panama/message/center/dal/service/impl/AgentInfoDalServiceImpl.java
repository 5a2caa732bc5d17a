/*
 * Spring service named agentInfoDalService that reads the UD agent id list through the injected
 * agentMapper and returns the mapper's result unchanged, with no input to check. Any exception
 * from the mapper is logged and then rethrown.
 */
package com.ixtavan.panama.message.center.dal.service.impl;

import com.ixtavan.panama.message.center.dal.mapper.AgentMapper;
import com.ixtavan.panama.message.center.dal.service.AgentInfoDalService;
import com.ixtavan.panama.message.center.dal.service.DalException;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentInfoDalService")
public class AgentInfoDalServiceImpl implements AgentInfoDalService {
	
	private static final Logger log = LoggerFactory.getLogger(AgentInfoDalServiceImpl.class);
	@Resource(name = "agentMapper")
    private AgentMapper agentMapper;
	
	@Override
	public List<Integer> findUDAgentIdList() {
		try {
			return this.agentMapper.findUDAgentIdList();
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findUDAgentIdList] [encounter error while get all youshang agentId list" + e);
			// Callers see a DalException here instead of whatever type the mapper threw.
			throw new DalException(e);
		}
	}

}
