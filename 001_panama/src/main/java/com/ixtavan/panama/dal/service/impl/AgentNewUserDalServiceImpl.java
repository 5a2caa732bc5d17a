/*
 * Looks up and saves an agent's new-user info record through the mapper. Save inserts when the
 * record has no id and updates by primary key otherwise, returning the mapper's int result. Any
 * mapper exception is logged with its message, without a stack trace, and rethrown as
 * DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentNewUserInfoPoMapper;
import com.ixtavan.panama.dal.po.AgentNewUserInfoPo;
import com.ixtavan.panama.dal.service.AgentNewUserDalService;
import com.ixtavan.panama.dal.service.DalException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentNewUserDalService")
public class AgentNewUserDalServiceImpl implements AgentNewUserDalService{

    private static final Logger log = LoggerFactory.getLogger(AgentNewUserDalServiceImpl.class);
    
    @Resource(name = "agentNewUserInfoPoMapper")
    private AgentNewUserInfoPoMapper agentNewUserInfoPoMapper;
    
            
    @Override
    public AgentNewUserInfoPo getAgentNewUserInfoByAgentId(Integer agentId) {
       try {
           return agentNewUserInfoPoMapper.getAgentNewUserInfoByAgentId(agentId);
       } catch (Exception e) {
           log.error("[AgentNewUserDalServiceImpl] [getAgentNewUserInfoByAgentId] [encounter error,"+e+"]");
           throw new DalException(e);
       }
    }

    @Override
    public int saveOrUpdateAgentNewUserInfoSelected(AgentNewUserInfoPo po) {
        try {
            // The id alone picks the path: null means insert, and any id means update, even if no
            // row with it exists.
            if(po.getId() == null){
                return agentNewUserInfoPoMapper.insertSelective(po);
            }else{
                return agentNewUserInfoPoMapper.updateByPrimaryKeySelective(po);
            }
        } catch (Exception e) {
            log.error("[AgentNewUserDalServiceImpl] [saveOrUpdateAgentNewUserInfoSelected] [encounter error,"+e+"]");
            throw new DalException(e);
        } 
    }

}
