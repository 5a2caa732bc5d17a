/*
 * Stores and reads links between an agent and an app id through AgentGongzhonghaoRelMapper.
 * saveOrUpdateAgentGongzhonghaoRel looks up the pair first and calls saveAgentGongzhonghaoRel only
 * when no link is found, so a later call for a stored pair adds no row. Six of the seven methods
 * log a fixed tag and rethrow the caught exception unchanged; getAllThirdUs instead wraps it in
 * DalException. No method checks its arguments before calling the mapper.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentGongzhonghaoRelMapper;
import com.ixtavan.panama.dal.po.AgentGongzhonghaoBaseInfoPo;
import com.ixtavan.panama.dal.po.AgentGongzhonghaoRelPo;
import com.ixtavan.panama.dal.service.AgentGongzhonghaoRelDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentGongzhonghaoRelDalService")
public class AgentGongzhonghaoRelDalServiceImpl implements AgentGongzhonghaoRelDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentGongzhonghaoRelDalServiceImpl.class);

    @Resource(name = "agentGongzhonghaoRelMapper")
    private AgentGongzhonghaoRelMapper agentGongzhonghaoRelMapper;

    /**
     * Builds a row with only agentId and appId set and inserts it; the other fields stay unset on
     * the new object.
     */
    @Override
    public void saveAgentGongzhonghaoRel(int agentId, String appId) {
        try {
            AgentGongzhonghaoRelPo po = new AgentGongzhonghaoRelPo();
            po.setAgentId(agentId);
            po.setAppId(appId);
            agentGongzhonghaoRelMapper.insertSelective(po);
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [saveAgentGongzhonghaoRel] [insert agent gongzhonghao rel failed]");
            // Rethrows the caught exception unchanged, so callers see the mapper's own exception
            // type rather than DalException.
            throw ex;
        }
    }

    /**
     * An existing link for the pair is not modified; only a missing one is inserted.
     */
    @Override
    public void saveOrUpdateAgentGongzhonghaoRel(int agentId, String authorizerAppId) {
        try {
            AgentGongzhonghaoRelPo agentGongzhonghaoRelPo = agentGongzhonghaoRelMapper.getByAgentIdAndAppId(agentId, authorizerAppId);
            if (null == agentGongzhonghaoRelPo){
                // If the nested insert fails, the error is logged twice, once inside
                // saveAgentGongzhonghaoRel and once here, before it propagates.
                saveAgentGongzhonghaoRel(agentId, authorizerAppId);
            }
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [saveAgentGongzhonghaoRel] [insert agent gongzhonghao rel failed]");
            throw ex;
        }
    }

    /**
     * Sets isDel on the links matched by the app id; the value is passed through without checks.
     */
    @Override
    public void updateAgentGongzhonghaoRelStatusByAuthorizedAppId(String authorizedAppId, int isDel){
        try {
            agentGongzhonghaoRelMapper.updateAgentGongzhonghaoRelStatusByAuthorizedAppId(authorizedAppId, isDel);
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [updateAgentGongzhonghaoRelStatusByAuthorizedAppId] [encounter failed]", ex);
            throw ex;
        }
    }

    @Override
    public List<AgentGongzhonghaoRelPo> findAgentGongzhonghaoRelByAgentId(int agentId) {
        try {
            return agentGongzhonghaoRelMapper.findAgentGongzhonghaoRelByAgentId(agentId);
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [getAgentGongzhonghaoRelByAgentId] [find encounter failed]");
            throw ex;
        }
    }

    /**
     * Looks up a link by app id alone, without an agent id.
     */
    @Override
    public AgentGongzhonghaoRelPo findAgentGongzhonghaoRelByAppId(String authorizedAppId) {
        try {
            return agentGongzhonghaoRelMapper.getByAppId(authorizedAppId);
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [getAgentGongzhonghaoRelByAgentId] [find encounter failed]");
            throw ex;
        }
    }

    /**
     * agentId is an Integer here and is passed to the mapper even when it is null.
     */
    @Override public List<AgentGongzhonghaoBaseInfoPo> findAgentGongzhonghaoBaseInfoByAgentId(Integer agentId) {
        try {
            return agentGongzhonghaoRelMapper.findAgentGongzhonghaoBaseInfoByAgentId(agentId);
        }catch (Exception ex){
            log.error("[AgentGongzhonghaoRelDalService] [findAgentGongzhonghaoBaseInfoByAgentId] [find encounter failed]");
            throw ex;
        }
    }

    /**
     * Takes no arguments and returns the mapper's rows as given; unlike the rest of this class,
     * failures are logged with their stack trace and wrapped in DalException.
     */
    @Override
    public List<AgentGongzhonghaoRelPo> getAllThirdUs() {
        try {
            return agentGongzhonghaoRelMapper.getAllThirdUs();
        } catch (Exception ex){
            log.error("encounter error,", ex);
            throw new DalException(ex);
        }
    }
}
