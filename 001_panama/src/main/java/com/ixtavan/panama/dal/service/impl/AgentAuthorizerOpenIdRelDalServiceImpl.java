/*
 * Saves and reads rows that tie an app id and mobile to an openId and agent id, all through one
 * mapper. Saving is an upsert: a lookup on app id plus mobile picks between insert and update.
 * Both finders run one list query, and each method logs a failure and rethrows it.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerOpenIdRelMapper;
import com.ixtavan.panama.dal.po.AgentAuthorizerOpenIdRelPo;
import com.ixtavan.panama.dal.service.AgentAuthorizerOpenIdRelDalService;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 授权者和openId对应关系数据库操作dal接口实现类
 *
 */

@Service("agentAuthorizerOpenIdRelDalService")
public class AgentAuthorizerOpenIdRelDalServiceImpl implements AgentAuthorizerOpenIdRelDalService {
    
    private static final Logger log = LoggerFactory.getLogger(AgentAuthorizerOpenIdRelDalServiceImpl.class);
    
    @Resource(name = "agentAuthorizerOpenIdRelMapper")
    private AgentAuthorizerOpenIdRelMapper agentAuthorizerOpenIdRelMapper;

    @Override
    public void saveAgentAuthorizerOpenIdRel(String appId, String openId, int agentId, String mobile) {
        try {
            // If the lookup finds no row, a new one is built from all four arguments.
            AgentAuthorizerOpenIdRelPo agentAuthorizerOpenIdRelPo = agentAuthorizerOpenIdRelMapper.getByAppIdAndMobile(appId, mobile);
            if(null == agentAuthorizerOpenIdRelPo) {
                agentAuthorizerOpenIdRelPo = new AgentAuthorizerOpenIdRelPo();
                agentAuthorizerOpenIdRelPo.setAppId(appId);
                agentAuthorizerOpenIdRelPo.setOpenId(openId);
                agentAuthorizerOpenIdRelPo.setAgentId(agentId);
                agentAuthorizerOpenIdRelPo.setMobile(mobile);
                agentAuthorizerOpenIdRelMapper.insertSelective(agentAuthorizerOpenIdRelPo);
            }else {
                // For an existing row only openId and agentId are replaced, so a second save for
                // the same app and mobile rewrites that row instead of adding one.
                agentAuthorizerOpenIdRelPo.setOpenId(openId);
                agentAuthorizerOpenIdRelPo.setAgentId(agentId);
                agentAuthorizerOpenIdRelMapper.updateByPrimaryKeySelective(agentAuthorizerOpenIdRelPo);
            }
        } catch (Exception e) {
            log.error("[AgentAuthorizerOpenIdRelDalService] [saveOrUpdateAgentAuthorizerOpenIdRel] [encounter error]");
            throw e;
        }
    }

    @Override
    public List<AgentAuthorizerOpenIdRelPo> findByAppIdAndAgentId(String appId, Integer agentId) {
        try {
            // Arrays.asList turns agent 7 into the one-element list [7], so the list query serves
            // a single id; the mapper takes appId first.
            return agentAuthorizerOpenIdRelMapper.findAgentAuthorizerOpenIdRelPoByAgentIdAndAppId(appId, Arrays.asList(agentId));
        } catch (Exception e) {
            log.error("[AgentAuthorizerOpenIdRelDalService] [findByAppIdAndAgentId] [encounter error]");
            throw e;
        }
    }

    @Override
    public List<AgentAuthorizerOpenIdRelPo> findByAppIdAndAgentIds(String appId, List<Integer> agentIds) {
        try {
            return agentAuthorizerOpenIdRelMapper.findAgentAuthorizerOpenIdRelPoByAgentIdAndAppId(appId, agentIds);
        } catch (Exception ex) {
            // Only this method passes the exception to the logger, so its stack trace is recorded.
            log.error("[AgentAuthorizerOpenIdRelDalService] [findAgentAuthorizerOpenIdRelPoByAgentIdAndAppId] [encounter error]", ex);
            throw ex;
        }
    }

}
