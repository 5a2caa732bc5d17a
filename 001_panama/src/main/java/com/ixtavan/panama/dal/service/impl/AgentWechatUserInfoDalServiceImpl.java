/*
 * Stores and reads WeChat user records for agents through two injected mappers. The upsert is
 * keyed by the appId and openId pair, and the reads look up by agent id and mobile. Every method
 * that reaches a mapper catches any exception, logs the inputs and rethrows it wrapped in
 * DalException, so callers only need to handle that one type.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerUserIntroduceRelMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentWechatUserInfoPoMapper;
import com.ixtavan.panama.dal.po.AgentWechatUserInfoPo;
import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.service.AgentWechatUserInfoDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.codehaus.plexus.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 系统内微信用户信息
 */
@Service("agentWechatUserInfoDalService")
public class AgentWechatUserInfoDalServiceImpl implements AgentWechatUserInfoDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentWechatUserInfoDalServiceImpl.class);

    @Resource(name = "agentWechatUserInfoPoMapper")
    private AgentWechatUserInfoPoMapper agentWechatUserInfoPoMapper;

    @Resource(name = "agentAuthorizerUserIntroduceRelMapper")
    private AgentAuthorizerUserIntroduceRelMapper agentAuthorizerUserIntroduceRelMapper;
    
    /**
     * A single shared Gson instance, used only to turn the id and mobile lists into JSON for the
     * error log.
     */
    private static final Gson json = new Gson();

    @Override
    public int saveOrUpdateAgentWechatInfo(AgentWechatUserInfoPo agentWechatPo) {

        // A null record is treated as nothing to write and returns 0 instead of throwing.
        if (agentWechatPo == null) {
            return 0;
        }
        int result = 0;
        try {
            // The appId and openId pair is the lookup key, so both must be present; a
            // whitespace-only value counts as blank and also returns 0.
            if (StringUtils.isBlank(agentWechatPo.getAppId()) || StringUtils.isBlank(agentWechatPo.getOpenId())) {
                return 0;
            }
            // The existing row decides the branch: no match means insert, a match means update by
            // the same appId and openId pair.
            AgentWechatUserInfoPo po = agentWechatUserInfoPoMapper.getAgentWechatUserInfoByAppIdAndOpenId(
                    agentWechatPo.getAppId(), agentWechatPo.getOpenId());
            if (po == null) {
                result = agentWechatUserInfoPoMapper.insertSelective(agentWechatPo);
            } else {
                result = agentWechatUserInfoPoMapper.updateByAppIdAndOpenId(agentWechatPo);
            }
            return result;
        } catch (Exception e) {
            log.error("[AgentWechatUserInfoDalServiceImpl] " + "[saveOrUpdateAgentWechatInfo] "
                    + "[encounter error, appid:" + agentWechatPo.getAppId() + ", openId" + agentWechatPo.getOpenId()
                    + "," + e);
            // Any mapper failure is rethrown as DalException after the key fields are logged, so
            // the caller still sees the error.
            throw new DalException(e);
        }
    }

    /**
     * 获取代理商系统内微信的信息
     */
    @Override
    public AgentWechatUserInfoPo getAgentWechatUserInfoPoByAgentId(Integer agentId, String mobile) {
        try {
            // agentId and mobile go to the mapper unchecked, so null handling is left to the
            // mapper's query.
            return agentWechatUserInfoPoMapper.getAgentWechatUserInfoPoByAgentId(agentId, mobile);
        } catch (Exception e) {
            log.error("[AgentWechatUserInfoDalServiceImpl] " + "[getAgentWechatUserInfoPoByAgentId] "
                    + "[encounter error, agentId:" + agentId + ", mobile" + mobile + "," + e);
            throw new DalException(e);
        }

    }

    /**
     * 获取代理商第三方公众号微信的信息
     */
    @Override
    public AuthorizerUserInfoPo getAgentThirdWechatUserInfoPoByAgentId(Integer agentId, String appId, String mobile) {
        try {
            // Unlike the other lookups, this one uses the introduce-relation mapper and returns an
            // AuthorizerUserInfoPo, with appId choosing the third-party account.
            return agentAuthorizerUserIntroduceRelMapper.getAgentWechatUserInfoPoByAgentId(agentId,
                    appId, mobile);
        } catch (Exception e) {
            log.error("[AgentWechatUserInfoDalServiceImpl] " + "[getAgentThirdWechatUserInfoPoByAgentId] "
                    + "[encounter error, agentId:" + agentId + ", mobile" + mobile + "," + e);
            throw new DalException(e);
        }
    }
    
    @Override
    public List<AgentWechatUserSimpleInfoPo> getAgentWechatUserInfo(List<Integer> agentIdList, List<String> agentMobileList, String umAppId)  {
        // Both lists must be non-empty. For example, an empty mobile list returns an empty list
        // without a database call. umAppId is not checked.
        if (CollectionUtils.isEmpty(agentIdList) || CollectionUtils.isEmpty(agentMobileList)) {
            return Collections.emptyList();
        }
        try {
            return agentWechatUserInfoPoMapper.getAgentWechatInfoList(agentIdList, agentMobileList, umAppId);
        } catch (Exception ex) {
            // The exception is the last argument after the placeholders, so SLF4J logs its stack
            // trace and not just its message.
            log.error("encounter error, agentIdList:{}, agentMobileList:{}, appId:{}"
                    , json.toJson(agentIdList), json.toJson(agentMobileList), umAppId, ex);
            throw new DalException(ex);
        }
    }

}
