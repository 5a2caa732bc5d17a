package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentWechatUserInfoPo;
import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;

import java.util.List;

public interface AgentWechatUserInfoDalService {

    public int saveOrUpdateAgentWechatInfo(AgentWechatUserInfoPo agentUserInfo);

    public AgentWechatUserInfoPo getAgentWechatUserInfoPoByAgentId(Integer agentId, String appId);
    public AuthorizerUserInfoPo getAgentThirdWechatUserInfoPoByAgentId(Integer agentId, String appId, String openId);

    List<AgentWechatUserSimpleInfoPo> getAgentWechatUserInfo(List<Integer> agentIds, List<String> openIds, String appId);
}
