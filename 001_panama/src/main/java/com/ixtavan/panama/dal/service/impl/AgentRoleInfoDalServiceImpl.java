/*
 * Adds, deletes, updates and reads agent role relations through one mapper. Each method passes its
 * arguments to a single mapper call; on failure it logs the arguments with the exception text,
 * without a stack trace, and rethrows it as DalException. Only addAgentRoleRel builds a record
 * itself, from just the agent id and role type.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentRoleRelMapper;
import com.ixtavan.panama.dal.po.AgentRoleRelPo;
import com.ixtavan.panama.dal.service.AgentRoleInfoDalService;
import com.ixtavan.panama.dal.service.DalException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentRoleInfoDalService")
public class AgentRoleInfoDalServiceImpl implements AgentRoleInfoDalService{
    private static final Logger log = LoggerFactory.getLogger(AgentRoleInfoDalServiceImpl.class);
    
    @Resource(name = "agentRoleRelMapper")
    private AgentRoleRelMapper agentRoleRelMapper;

    @Override
    public void addAgentRoleRel(Integer agentId, int roleType) throws DalException {
        // The new record sets only agentId and roleType; any other column comes from the insert
        // statement or the table.
        AgentRoleRelPo agentRoleRelPo = new AgentRoleRelPo();
        agentRoleRelPo.setAgentId(agentId);
        agentRoleRelPo.setRoleType(roleType);
        try {
            agentRoleRelMapper.insertSelective(agentRoleRelPo);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [addAgentRoleRel] [encounter error while addAgentRoleRel agentId:" + agentId + ", roleType:"+roleType + "," + e);
            throw new DalException(e);
        }        
    }

    @Override
    public void deleteAgentRoleRelByAgentIdAndRoleType(Integer agentId, int oldRoleType) throws DalException {
        try {
            agentRoleRelMapper.deleteAgentRoleRelByAgentIdAndRoleType(agentId, oldRoleType);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [deleteAgentRoleRelByAgentIdAndRoleType] [encounter error agentId:" + agentId + ", roleType:"+oldRoleType + "," + e);
            throw new DalException(e);
        }        
        
    }

    @Override
    public void updateAgentRoleRel(int agentId, int roleType) {
        try {
            agentRoleRelMapper.updateAgentRoleRel(agentId, roleType);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [updateAgentRoleRel] [encounter error agentId:" + agentId + ", roleType:"+roleType + "," + e);
            throw new DalException(e);
        }        
    }

    @Override
    public AgentRoleRelPo getAgentRoleRelByAgentId(Integer agentId) {
        try {
            return agentRoleRelMapper.getAgentRoleRelByAgentId(agentId);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [getAgentRoleRelByAgentId] [encounter error agentId:" + agentId + "," + e);
            throw new DalException(e);
        }   
    }

}
