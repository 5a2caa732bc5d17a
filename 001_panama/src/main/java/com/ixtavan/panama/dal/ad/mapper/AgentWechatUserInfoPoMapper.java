/*
 * Stores AgentWechatUserInfoPo records, finds or updates one by the appId and openId pair, and
 * lists AgentWechatUserSimpleInfoPo summaries for many agents under one appId.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentWechatUserInfoPo;
import com.ixtavan.panama.dal.po.AgentWechatUserSimpleInfoPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentWechatUserInfoPoMapper")
public interface AgentWechatUserInfoPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentWechatUserInfoPo record);

    int insertSelective(AgentWechatUserInfoPo record);

    AgentWechatUserInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentWechatUserInfoPo record);

    int updateByPrimaryKey(AgentWechatUserInfoPo record);

    AgentWechatUserInfoPo getAgentWechatUserInfoByAppIdAndOpenId(@Param("appId") String appId, @Param("openId") String openId);

    /**
     * Takes the whole record as its only argument, so the statement reads its matching keys and
     * new values from the record's properties; the int is the affected row count.
     */
    int updateByAppIdAndOpenId(AgentWechatUserInfoPo po);

    /**
     * Despite the agent-id name it binds two values: topAgentId as agentId and adminPhone as
     * mobile.
     */
    AgentWechatUserInfoPo getAgentWechatUserInfoPoByAgentId(@Param("agentId")Integer topAgentId, @Param("mobile")String adminPhone);

    /**
     * Takes a list of agent ids, a list of mobile numbers and one appId, each bound under its own
     * name for the statement to use.
     */
    List<AgentWechatUserSimpleInfoPo> getAgentWechatInfoList(@Param("agentIdList") List<Integer> agentIdList, @Param("agentMobileList") List<String> agentMobileList,
                                                             @Param("appId") String appId);
}
