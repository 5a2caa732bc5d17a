/*
 * Defines a save-or-update and lookups for agent WeChat user records, keyed by agent id and
 * mobile, with an extra app id for AuthorizerUserInfoPo records.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentWechatUserInfoPo;
import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;

import java.util.List;

public interface AgentWechatUserInfoDalService {

    public int saveOrUpdateAgentWechatInfo(AgentWechatUserInfoPo agentUserInfo);

    public AgentWechatUserInfoPo getAgentWechatUserInfoPoByAgentId(Integer agentId, String mobile);
    public AuthorizerUserInfoPo getAgentThirdWechatUserInfoPoByAgentId(Integer agentId, String appId, String mobile);

    /**
     * Batch form: takes an agent id list and a mobile list plus one umAppId, and returns simple
     * info records rather than full ones.
     */
    List<AgentWechatUserSimpleInfoPo> getAgentWechatUserInfo(List<Integer> agentIdList, List<String> agentMobileList, String umAppId);
}
