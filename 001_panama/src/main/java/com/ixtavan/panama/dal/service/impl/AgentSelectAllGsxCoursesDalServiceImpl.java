/*
 * Stores and reads a per-agent on/off flag, kept as an isDel byte, through one mapper.
 * saveOrUpdate reads the agent's row first, then inserts a new row or updates the loaded one with
 * the same flag mapping. Failures are logged without exception details and rethrown as they are,
 * not wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentSelectAllGsxCoursesMapper;
import com.ixtavan.panama.dal.po.AgentSelectAllGsxCoursesPo;
import com.ixtavan.panama.dal.service.AgentSelectAllGsxCoursesDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentSelectAllGsxCoursesDalService")
public class AgentSelectAllGsxCoursesDalServiceImpl implements AgentSelectAllGsxCoursesDalService{

    private static final Logger log = LoggerFactory.getLogger(AgentSelectAllGsxCoursesDalServiceImpl.class);
    
    @Resource(name = "agentSelectAllGsxCoursesMapper")
    private AgentSelectAllGsxCoursesMapper agentSelectAllGsxCoursesMapper;

    @Override
    public void saveOrUpdate(int agentId, boolean isUse) {
        AgentSelectAllGsxCoursesPo agentSelectAllGsxCoursesPo = null; 
        try {
            // The read decides between insert and update, so a second call for the same agent
            // updates rather than inserts.
            agentSelectAllGsxCoursesPo = agentSelectAllGsxCoursesMapper.selectByAgentId(agentId);
            if (agentSelectAllGsxCoursesPo == null) {
                agentSelectAllGsxCoursesPo = new AgentSelectAllGsxCoursesPo();
                agentSelectAllGsxCoursesPo.setAgentId(agentId);
                // isUse maps inversely to the delete flag: true stores 0 and false stores 1, so
                // isUse=false marks the row as deleted.
                agentSelectAllGsxCoursesPo.setIsDel((byte) (isUse ? 0:1));
                agentSelectAllGsxCoursesMapper.insertSelective(agentSelectAllGsxCoursesPo);
            } else {
                // Setting agentId again keeps the loaded row's value unchanged; only isDel really
                // changes before the update by primary key.
                agentSelectAllGsxCoursesPo.setAgentId(agentId);
                agentSelectAllGsxCoursesPo.setIsDel((byte) (isUse ? 0:1));
                agentSelectAllGsxCoursesMapper.updateByPrimaryKeySelective(agentSelectAllGsxCoursesPo);
            }
        } catch (Exception ex) {
            log.error("[AgentSelectAllGsxCoursesDalService] [saveOrUpdate] [encounter error while saveOrUpdate]"); 
            // Rethrowing Exception compiles without a throws clause only because the try body
            // throws nothing but unchecked exceptions.
            throw ex;
        }
    }

    @Override
    public AgentSelectAllGsxCoursesPo getByAgentId(int topAgentId) {
        try {
          return  agentSelectAllGsxCoursesMapper.selectByAgentId(topAgentId);
        } catch (Exception ex) {
            log.error("[AgentSelectAllGsxCoursesDalService] [getByAgentId] [encounter error while saveOrUpdate]"); 
            throw ex;
        }
    }

}
