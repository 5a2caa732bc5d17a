/*
 * Reads and saves an agent's introduction ratio record through the mapper; on any mapper exception
 * it logs the argument as JSON and rethrows it wrapped in DalException. The save does a read
 * first: it looks up the current row by agent id through getIntroductionRatioByAgentId, inserts
 * the passed record if none is found, and otherwise copies the new ratios onto the loaded row and
 * updates it by primary key.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentIntroductionRatioMapper;
import com.ixtavan.panama.dal.po.AgentIntroductionRatioPo;
import com.ixtavan.panama.dal.service.AgentIntrodutionDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentIntrodutionDalService")
public class AgentIntrodutionDalServiceImpl implements AgentIntrodutionDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentIntrodutionDalServiceImpl.class);
    
    @Resource(name="agentIntroductionRatioMapper")
    private AgentIntroductionRatioMapper agentIntroductionRatioMapper;
    /**
     * Used only to render the argument as JSON in error log messages.
     */
    private Gson json = new Gson();
    
    @Override
    public AgentIntroductionRatioPo getIntroductionRatioByAgentId(Integer agentId) {
        try {
            return agentIntroductionRatioMapper.getRecordByAgentId(agentId);
        } catch (Exception e) {
            log.error("[AgentIntrodutionDalServiceImpl] [getIntroductionRatioByAgentId] [encounter error "+json.toJson(agentId), e);
            throw new DalException(e);
        }
    }

    @Override
    public void saveOrUpdateIntroductionRatio(AgentIntroductionRatioPo record) {
        try {
            // The lookup goes through the public method, so a failed lookup is logged and wrapped
            // there, then logged and wrapped again by the catch below.
            AgentIntroductionRatioPo agentIntroductionRatioPo = getIntroductionRatioByAgentId(record.getAgentId());
            if(agentIntroductionRatioPo == null){
                // A new agent's row is inserted straight from the caller's record, with every
                // field it carries.
                agentIntroductionRatioMapper.insertSelective(record);
            }else{
                // An existing row takes only the offline and online ratios from the caller, and
                // keeps its own primary key and other fields, so the record passed in needs no id.
                agentIntroductionRatioPo.setOfflineCourseRatio(record.getOfflineCourseRatio());
                agentIntroductionRatioPo.setOnlineCourseRatio(record.getOnlineCourseRatio());
                agentIntroductionRatioMapper.updateByPrimaryKeySelective(agentIntroductionRatioPo);
            }
        } catch (Exception e) {
            log.error("[AgentIntrodutionDalServiceImpl] [saveIntroductionRatio] [encounter error "+json.toJson(record), e);
            throw new DalException(e);
        }
    }

}
