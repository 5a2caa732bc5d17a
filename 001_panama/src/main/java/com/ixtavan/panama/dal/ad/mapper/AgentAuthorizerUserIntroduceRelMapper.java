/*
 * MyBatis mapper for AgentAuthorizerUserIntroduceRelPo rows, keyed by id or by app id plus open
 * id. It also has read-only queries returning AgentIntroductionRelationPo, AuthorizerUserInfoPo,
 * FansPo or plain Integer id lists. Several lookups come in pairs: a find method taking begin and
 * size returns one page, and a count method with the same filter arguments returns the total. A
 * caller that pages must pass identical filters to both, or the total will not describe the listed
 * rows. The @Param names are how each bound statement refers to its arguments, so renaming one
 * requires the statement to change with it.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRelationPo;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.FansPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentAuthorizerUserIntroduceRelMapper")
public interface AgentAuthorizerUserIntroduceRelMapper {
    int insertSelective(AgentAuthorizerUserIntroduceRelPo record);

    AgentAuthorizerUserIntroduceRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentAuthorizerUserIntroduceRelPo record);

    AgentAuthorizerUserIntroduceRelPo getByAppIdAndOpenId(@Param("appId") String appId, @Param("openId") String openId);

    /**
     * Pair this with getAgentBelongRelationCountByAppId using the same appId and agentPath, so the
     * page and the total cover the same rows.
     */
    List<AgentIntroductionRelationPo> findAgentBelongRelationByAppId(@Param("appId") String appId, @Param("agentPath") String agentPath, @Param("begin") Integer begin, @Param("size") Integer size);

    /**
     * The result is a boxed Integer, so a statement that yields no row returns null. Unboxing it
     * without a check throws NullPointerException.
     */
    Integer getAgentBelongRelationCountByAppId(@Param("appId") String appId, @Param("agentPath") String agentPath);

    List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndAgent(@Param("appId") String appId, @Param("ids") List<Integer> ids, @Param("begin") Integer begin, @Param("size") Integer size);

    Integer getAgentBelongRelationCountByAppIdAndAgent(@Param("appId") String appId, @Param("ids") List<Integer> ids);

    /**
     * Takes the same appId and ids arguments as the find and count pair above, but no begin or
     * size, so the result is not paged by the caller.
     */
    List<Integer> getAgentBelongRelationIdsByAppIdAndAgent(@Param("appId") String appId, @Param("ids") List<Integer> ids);

    /**
     * Takes two id lists, ids and eids, plus agentPath. The count method below takes the same four
     * filters and must be given identical values for its total to match these pages.
     */
    List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(@Param("appId") String appId, @Param("ids") List<Integer> ids, @Param("eids") List<Integer> eids, @Param("agentPath") String agentPath, @Param("begin") Integer begin, @Param("size") Integer size);

    Integer getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(@Param("appId") String appId, @Param("ids") List<Integer> ids, @Param("eids") List<Integer> eids, @Param("agentPath") String agentPath);

    AuthorizerUserInfoPo getAgentWechatUserInfoPoByAgentId(@Param("agentId") Integer agentId, @Param("appId") String appId, @Param("mobile") String mobile);

    List<AuthorizerUserInfoPo> findFollowsNotUmNotPartner(@Param("agentId") Integer agentId, @Param("appId") String appId, @Param("queryKey") String queryKey);

    List<AuthorizerUserInfoPo> findFollowsUmNotPartner(@Param("agentId") Integer agentId, @Param("appId") String appId, @Param("queryKey") String queryKey, @Param("topAgentPath") String topAgentPath);

    List<FansPo> findAgentBelongRelationByAppIdAndAgentId(@Param("agentId") Integer agentId, @Param("appId") String appId, @Param("queryKey") String queryKey, @Param("topAgentPath") String topAgentPath, @Param("begin") Integer begin, @Param("size") Integer size);

    Integer findAgentBelongRelationCountByAppIdAndAgentId(@Param("agentId") Integer agentId, @Param("appId") String appId, @Param("queryKey") String queryKey, @Param("topAgentPath") String topAgentPath);

    List<Integer> findFollowsWhoIsMyUmAgentByIntroduceIds(@Param("topAgentPath") String topAgentPath, @Param("introduceIds") List<Integer> introduceIds);
}
