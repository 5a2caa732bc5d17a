/*
 * Passes fan, follower and order queries straight through to four mappers and returns their
 * results unchanged. Every method has the same shape: it calls one mapper method, and on any
 * exception it writes an error line holding the JSON form of one argument, then rethrows the same
 * exception to the caller. No method combines results or keeps state between calls. Besides the
 * mappers, the only shared field is the Gson instance used to build log text.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerUserIntroduceRelMapper;
import com.ixtavan.panama.dal.ad.mapper.StudentOrderInfoMapper;
import com.ixtavan.panama.dal.ad.mapper.UmGzhAndGsxUserRelMapper;
import com.ixtavan.panama.dal.cdb.mapper.UserMapper;
import com.ixtavan.panama.dal.po.AuthorizerUserInfoPo;
import com.ixtavan.panama.dal.po.FansPo;
import com.ixtavan.panama.dal.po.UmGzhAndGsxUserRelPo;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.po.WechatGsxBindPo;
import com.ixtavan.panama.dal.service.FansDalService;
import com.google.gson.Gson;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("fansDalService")
public class FansDalServiceImpl implements FansDalService {
    private static final Logger log = LoggerFactory.getLogger(FansDalServiceImpl.class);
    
    @Resource(name = "agentAuthorizerUserIntroduceRelMapper")
    private AgentAuthorizerUserIntroduceRelMapper agentAuthorizerUserIntroduceRelMapper;
    @Resource(name = "umGzhAndGsxUserRelMapper")
    private UmGzhAndGsxUserRelMapper umGzhAndGsxUserRelMapper;
    @Resource(name = "studentOrderInfoMapper")
    private StudentOrderInfoMapper studentOrderInfoMapper;
    @Resource(name = "userMapper")
    private UserMapper userMapper;
    
    /**
     * Used only to serialize arguments into error messages; it is never applied to query results.
     */
    private Gson json = new Gson();

    @Override
    public List<AuthorizerUserInfoPo> followersNotUm(Integer agentId, String appId, String queryKey) {
        // The log line carries the method name and the serialized argument but not the exception;
        // the original exception reaches the caller unchanged through the rethrow.
        try {
            return agentAuthorizerUserIntroduceRelMapper.findFollowsNotUmNotPartner(agentId, appId, queryKey);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [followersNotUm] [encouter error, agentId:"
                    + json.toJson(agentId));
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // body can only raise unchecked exceptions. Callers therefore see the original type,
            // not a wrapper.
            throw ex;
        }
    }

    @Override
    public List<AuthorizerUserInfoPo> followersUmButNotSameSelfSytem(Integer agentId, String appId, String queryKey, String topAgentPath) {
        try {
            // topAgentPath is passed through as given alongside the agent, app and search key; the
            // mapper decides how it narrows the result.
            return agentAuthorizerUserIntroduceRelMapper
                    .findFollowsUmNotPartner(agentId, appId, queryKey, topAgentPath);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [followersUmButNotSameSelfSytem] [encouter error, agentId:"
                    + json.toJson(agentId));
            throw ex;
        }
    }

    @Override
    public List<UmGzhAndGsxUserRelPo> findCommitOrderByUmUids(List<Integer> ids) {
        try {
            // The whole id list goes to the mapper in one call; an empty or null list is not
            // checked here.
            return umGzhAndGsxUserRelMapper.findRecordByUmIds(ids);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findCommitOrderByUmUids] [encouter error, agentId:"
                    + json.toJson(ids));
            throw ex;
        }
    }

    @Override
    public List<Integer> findBuyCourserByAgent(List<Integer> studentIds, Integer agentId) {
        try {
            // Both the student ids and the agent id reach the mapper, but only the student id list
            // is written to the error log.
            return studentOrderInfoMapper.findBuyCourserByAgent(studentIds, agentId);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findBuyCourserByAgent] [encouter error, agentId:"
                    + json.toJson(studentIds));
            throw ex;
        }
    }

    @Override
    public List<WechatGsxBindPo> findCommitOrders(Integer agentId, String appId, String queryKey) {
        try {
            return umGzhAndGsxUserRelMapper.findIntroduceCommitOrders(agentId, appId, queryKey);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findCommitOrders] [encouter error, agentId:"
                    + json.toJson(agentId));
            throw ex;
        }
    }

    @Override
    public List<UserPo> findUserPosByIds(List<Integer> ids) {
        try {
            // Unlike the other methods, this one reads through the user mapper from the cdb
            // package.
            return userMapper.findUserPosByIds(ids);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findUserPosByIds] [encouter error, agentId:"
                    + json.toJson(ids));
            throw ex;
        }
    }

    @Override
    public List<FansPo> findFollowsWhoIsMyUmAgent(Integer agentId, String appId, String queryKey,
            String topAgentPath, Integer begin, Integer size) {
        try {
            // begin and size are forwarded unchanged for paging. findFollowsWhoIsMyUmAgentCount
            // takes the same four filters without them, so a caller can pair the two for a page
            // plus a total.
            return agentAuthorizerUserIntroduceRelMapper.findAgentBelongRelationByAppIdAndAgentId(agentId, appId, queryKey, topAgentPath, begin, size);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findFollowsWhoIsMyUmAgen] [encouter error, agentId:"
                    + json.toJson(agentId));
            throw ex;
        }
    }

    @Override
    public Integer findFollowsWhoIsMyUmAgentCount(Integer agentId, String appId, String queryKey, String topAgentPath) {
        try {
            // Returns the mapper's Integer as is; the same filters as the paged list above apply.
            return agentAuthorizerUserIntroduceRelMapper.findAgentBelongRelationCountByAppIdAndAgentId(agentId, appId, queryKey, topAgentPath);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findFollowsWhoIsMyUmAgen] [encouter error, agentId:"
                    + json.toJson(agentId));
            throw ex;
        }
    }

    @Override
    public List<Integer> findFollowsWhoIsMyUmAgentByIntroduceIds(String topAgentPath, List<Integer> introduceIds) {
        try {
            // Only topAgentPath is logged on failure; the introduce id list is not.
            return agentAuthorizerUserIntroduceRelMapper.findFollowsWhoIsMyUmAgentByIntroduceIds(topAgentPath, introduceIds);
        } catch (Exception ex) {
            log.error("[AgentAuthorizerUserIntroduceRelDalService] [findFollowsWhoIsMyUmAgentByIntroduceIds] [encouter error, agentId:"
                    + json.toJson(topAgentPath));
            throw ex;
        }
    }
}
