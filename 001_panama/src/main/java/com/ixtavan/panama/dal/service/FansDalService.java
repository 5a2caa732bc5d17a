package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.FansPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.po.WechatGsxBindPo;

import java.util.List;

public interface FansDalService {

	List<AuthorizerUserInfoPo> followersNotUm(Integer agentId, String startDate, String endDate);

	List<AuthorizerUserInfoPo> followersUmButNotSameSelfSytem(Integer agentId, String startDate, String endDate, String openIds);

	List<UmGzhAndGsxUserRelPo> findCommitOrderByUmUids(List<Integer> umUids);

	List<Integer> findBuyCourserByAgent(List<Integer> userIds, Integer agentId);

	List<WechatGsxBindPo> findCommitOrders(Integer user, String startDate, String endDate);

	List<UserPo> findUserPosByIds(List<Integer> longs);

	List<FansPo> findFollowsWhoIsMyUmAgent(Integer agentId, String openId, String startDate, String endDate, Integer offset, Integer rows);

	Integer findFollowsWhoIsMyUmAgentCount(Integer agentId, String openId, String startDate, String endDate);

        List<Integer> findFollowsWhoIsMyUmAgentByIntroduceIds(String startDate, List<Integer> introduceIds);

}
