/*
 * Declares data access for records that bind WeChat to agents, with single-row operations by
 * integer key. It also declares one query that fetches the binding records for many agents at
 * once.
 */
package com.ixtavan.panama.message.center.dal.mapper;

import com.ixtavan.panama.message.center.dal.po.WechatAgentBindPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component(value="wechatAgentBindMapper")
public interface WechatAgentBindMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(WechatAgentBindPo record);

    int insertSelective(WechatAgentBindPo record);

    WechatAgentBindPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WechatAgentBindPo record);

    int updateByPrimaryKey(WechatAgentBindPo record);

    /**
     * The single list argument is bound under the name agentIdList, so the mapped statement can
     * iterate over the IDs by that name.
     */
    List<WechatAgentBindPo> findWechatAgentBindInfoListByAgentIdList(@Param("agentIdList") List<Integer> agentIdList);
}
