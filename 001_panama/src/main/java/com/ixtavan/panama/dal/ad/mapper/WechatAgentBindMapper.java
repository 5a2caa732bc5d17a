/*
 * MyBatis mapper for WechatAgentBindPo rows. It has two writes, list lookups by one agent id or by
 * a list of agent ids, and a single-row lookup by mobile.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.WechatAgentBindPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("wechatAgentBindMapper")
public interface WechatAgentBindMapper {
    int insertSelective(WechatAgentBindPo record);

    int updateByPrimaryKeySelective(WechatAgentBindPo record);

    List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentId(@Param("agentId") int agentId);

    List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(@Param("agentIdList") List<Integer> agentIdList);

    /**
     * Returns null when no row has this mobile. MyBatis throws if more than one does.
     */
    WechatAgentBindPo getByMobile(@Param("mobile") String mobile);
}
