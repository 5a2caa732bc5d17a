/*
 * Defines follower and fan queries for an agent and app id, filtered by a query key and in some
 * methods a top agent path, plus lookups of users, order links and course buyers by id lists.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.FansPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.po.WechatGsxBindPo;

import java.util.List;

public interface FansDalService {

	List<AuthorizerUserInfoPo> followersNotUm(Integer agentId, String appId, String queryKey);

	/**
	 * Same arguments as followersNotUm plus topAgentPath.
	 */
	List<AuthorizerUserInfoPo> followersUmButNotSameSelfSytem(Integer agentId, String appId, String queryKey, String topAgentPath);

	List<UmGzhAndGsxUserRelPo> findCommitOrderByUmUids(List<Integer> umUids);

	List<Integer> findBuyCourserByAgent(List<Integer> studentIds, Integer agentId);

	List<WechatGsxBindPo> findCommitOrders(Integer agentId, String appId, String queryKey);

	List<UserPo> findUserPosByIds(List<Integer> ids);

	/**
	 * Pages with begin and size; findFollowsWhoIsMyUmAgentCount takes the same filters for the
	 * total.
	 */
	List<FansPo> findFollowsWhoIsMyUmAgent(Integer agentId, String appId, String queryKey, String topAgentPath, Integer begin, Integer size);

	Integer findFollowsWhoIsMyUmAgentCount(Integer agentId, String appId, String queryKey, String topAgentPath);

        /**
         * Takes a topAgentPath and a list of introducer ids and returns only Integer ids.
         */
        List<Integer> findFollowsWhoIsMyUmAgentByIntroduceIds(String topAgentPath, List<Integer> introduceIds);

}
