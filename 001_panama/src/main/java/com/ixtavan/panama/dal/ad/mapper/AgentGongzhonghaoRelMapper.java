/*
 * MyBatis mapper for rows relating an agent to an authorizer app id. It offers basic operations by
 * Integer id, lookups by agent id, by app id, or by both, and a status update keyed by app id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentGongzhonghaoBaseInfoPo;
import com.ixtavan.panama.dal.po.AgentGongzhonghaoRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentGongzhonghaoRelMapper")
public interface AgentGongzhonghaoRelMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentGongzhonghaoRelPo record);

    int insertSelective(AgentGongzhonghaoRelPo record);

    AgentGongzhonghaoRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentGongzhonghaoRelPo record);

    int updateByPrimaryKey(AgentGongzhonghaoRelPo record);

    /**
     * This takes a single unannotated int, which MyBatis binds no matter what name the statement
     * uses.
     */
    List<AgentGongzhonghaoRelPo> findAgentGongzhonghaoRelByAgentId(int agentId);

    AgentGongzhonghaoRelPo getByAgentIdAndAppId(@Param("agentId") int agentId,
            @Param("authorizerAppId") String authorizerAppId);

    AgentGongzhonghaoRelPo getByAppId(@Param("authorizerAppId") String authorizerAppId);

    /**
     * The Java argument authorizerAppId is bound under the name appId, so the statement must use
     * appId. The void return gives callers no affected-row count.
     */
    void updateAgentGongzhonghaoRelStatusByAuthorizedAppId(@Param("appId") String authorizerAppId, @Param("isDel") int isDel);

    List<AgentGongzhonghaoBaseInfoPo> findAgentGongzhonghaoBaseInfoByAgentId(@Param("agentId") Integer agentId);

    List<AgentGongzhonghaoRelPo> getAllThirdUs();
}
