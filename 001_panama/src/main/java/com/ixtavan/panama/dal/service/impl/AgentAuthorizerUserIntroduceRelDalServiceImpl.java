/*
 * Wraps one mapper for agent referral relation records, keyed by an appId and a referred user's
 * openId, in a Spring service that callers use instead of the mapper itself. Each method passes
 * its arguments straight to the mapper and returns the mapper's result unchanged. On any exception
 * it logs a tagged message and rethrows the same exception object, so callers see the mapper's
 * original failure. The only logic of its own is in saveOrUpdate, which reads the existing row
 * before deciding whether to insert or update. Paging bounds, id lists and agent paths are never
 * checked or adjusted here.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerUserIntroduceRelMapper;
import com.ixtavan.panama.dal.ad.mapper.AuthorizerUserInfoMapper;
import com.ixtavan.panama.dal.ad.mapper.UmGzhAndGsxUserRelMapper;
import com.ixtavan.panama.dal.po.AgentAuthorizerUserIntroduceRelPo;
import com.ixtavan.panama.dal.po.AgentIntroductionRelationPo;
import com.ixtavan.panama.dal.service.AgentAuthorizerUserIntroduceRelDalService;
import com.google.gson.Gson;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentAuthorizerUserIntroduceRelDalService")
public class AgentAuthorizerUserIntroduceRelDalServiceImpl implements AgentAuthorizerUserIntroduceRelDalService {
	private static final Logger LOG = LoggerFactory.getLogger(AgentAuthorizerUserIntroduceRelDalServiceImpl.class);
	
	@Resource(name = "umGzhAndGsxUserRelMapper")
	private UmGzhAndGsxUserRelMapper umGzhAndGsxUserRelMapper;
	
	@Resource(name = "authorizerUserInfoMapper")
	private AuthorizerUserInfoMapper authorizerUserInfoMapper;

	/**
	 * Shared Gson instance; the shown code uses it only to format the id in the error log of
	 * getAgentAuthorizerUserIntroduceRelPoById.
	 */
	private Gson json = new Gson();	
	
	/**
	 * Every method of this service reads or writes through this mapper.
	 */
	@Resource(name = "agentAuthorizerUserIntroduceRelMapper")
	private AgentAuthorizerUserIntroduceRelMapper agentAuthorizerUserIntroduceRelMapper;	
	
	/**
     * 根据APPID和OPENID获代理引用关系信息
     * @param appId BJH号APPID
     * @param openId 被推荐用户openId
     */
	@Override
	public AgentAuthorizerUserIntroduceRelPo getByAppIdAndOpenId(String appId, String openId) {
		try {
			
			return  agentAuthorizerUserIntroduceRelMapper.getByAppIdAndOpenId(appId, openId);	
			
    	} catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalService] [getByAppIdAndOpenId] [encouter error]");
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // body can only raise unchecked exceptions, so the original runtime exception reaches
            // the caller unchanged.
            throw ex;
        }		
	}
	
	/**
     * 创建或更新代理推荐关系
     * @param appId BJH号APPID
     * @param userOpenId BJH号下被推荐的用户openId
     * @param agentId 推荐人id
     * @return 新增或更新的记录
     */
	@Override
	public AgentAuthorizerUserIntroduceRelPo saveOrUpdate(String appId, String userOpenId, int agentId) {
		try {
			
			//查询是否存在BJH号下被推荐用户的关系记录，存在更新，不存在创建
			AgentAuthorizerUserIntroduceRelPo agentAuthorizerUserIntroduceRelPo =
					agentAuthorizerUserIntroduceRelMapper.getByAppIdAndOpenId(appId, userOpenId);
			
			// No row exists yet for this appId and openId, so a new record is built from all three
			// arguments and inserted.
			if(null == agentAuthorizerUserIntroduceRelPo) {
				agentAuthorizerUserIntroduceRelPo = new AgentAuthorizerUserIntroduceRelPo();
				agentAuthorizerUserIntroduceRelPo.setAppId(appId);
				agentAuthorizerUserIntroduceRelPo.setUserOpenId(userOpenId);
				agentAuthorizerUserIntroduceRelPo.setAgentId(agentId);		
				
				agentAuthorizerUserIntroduceRelMapper.insertSelective(agentAuthorizerUserIntroduceRelPo);
			}
			else {
				// An existing row keeps its id and other fields and only agentId is replaced; for
				// example, a row holding agentId 5 that is called with 9 ends up with agentId 9.
				agentAuthorizerUserIntroduceRelPo.setAgentId(agentId);
				agentAuthorizerUserIntroduceRelMapper.updateByPrimaryKeySelective(agentAuthorizerUserIntroduceRelPo);
			}

			// Both branches return the same object that was handed to the mapper.
			return agentAuthorizerUserIntroduceRelPo;
			
    	} catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalService] [saveOrUpdate] [encouter error, appId:" + appId + ",userOpenId:" + userOpenId + ",agentId:" + agentId);
            throw ex;
        }
	}	
	
	/**
     * 创建代理推荐关系
     * @param appId BJH号APPID
     * @param userOpenId BJH号下被推荐的用户openId
     * @param agentId 推荐人id
     * @return 新增的记录
     */
	@Override
	public AgentAuthorizerUserIntroduceRelPo save(String appId, String userOpenId, int agentId) {
		try {
			
			// Unlike saveOrUpdate there is no lookup first, so a call for an appId and openId that
			// already have a row issues a second insert, and the outcome is left to the mapper and
			// the table.
			AgentAuthorizerUserIntroduceRelPo agentAuthorizerUserIntroduceRelPo = new AgentAuthorizerUserIntroduceRelPo();
			agentAuthorizerUserIntroduceRelPo.setAppId(appId);
			agentAuthorizerUserIntroduceRelPo.setUserOpenId(userOpenId);
			agentAuthorizerUserIntroduceRelPo.setAgentId(agentId);		
				
			agentAuthorizerUserIntroduceRelMapper.insertSelective(agentAuthorizerUserIntroduceRelPo);
			
			return agentAuthorizerUserIntroduceRelPo;
			
    	} catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalService] [save] [encouter error, appId:" + appId + ",userOpenId:" + userOpenId + ",agentId:" + agentId);
            throw ex;
        }
	}
	
    @Override
    public List<AgentIntroductionRelationPo> findAgentBelongRelationByAppId(String appId, String agentPath, Integer begin,
            Integer end) {
        try {
            // appId, agentPath and the begin and end bounds are forwarded as given; null bounds
            // are not replaced with defaults here.
            return agentAuthorizerUserIntroduceRelMapper.findAgentBelongRelationByAppId(appId, agentPath, begin, end);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] [findAgentBelongRelationByAppId] [encouter error, appId:" + appId, ex);
            throw ex;
        }
    }

    @Override
    public Integer getAgentBelongRelationCountByAppId(String appId, String agentPath) {
        try {
            // Takes the same appId and agentPath filters as findAgentBelongRelationByAppId but no
            // bounds, so it counts across all matching rows rather than one page.
            return agentAuthorizerUserIntroduceRelMapper.getAgentBelongRelationCountByAppId(appId, agentPath);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] [getAgentBelongRelationCountByAppId] [encouter error, appId:" + appId, ex);
            throw ex;
        }
    }

	@Override
	public List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndAgent(String appId, List<Integer> ids,
			Integer begin, Integer size) {
		try {
            // Same pass-through shape as above, filtering by a list of agent ids and paging by
            // begin and size instead of by an agent path with begin and end.
            return agentAuthorizerUserIntroduceRelMapper.findAgentBelongRelationByAppIdAndAgent(appId, ids, begin, size);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] [findAgentBelongRelationByAppIdAndAgent] "
            		+ "[encouter error, appId:" + appId, ex);
            throw ex;
        }
	}
	@Override
	public List<AgentIntroductionRelationPo> findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
			String appId, List<Integer> ids, List<Integer> eids, String agentPath, Integer begin, Integer size) {
		try {
            // ids, eids, agentPath, begin and size are forwarded in this order, which must match
            // the mapper's parameter order.
            return agentAuthorizerUserIntroduceRelMapper
            			.findAgentBelongRelationByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
            					appId, ids, eids, agentPath, begin, size);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] "
            		+ "[findAgentBelongRelationByAppIdAndIntroducerNotInIntroduced] "
            		+ "[encouter error, appId:" + appId, ex);
            throw ex;
        }
	}
	
	@Override
	public int getAgentBelongRelationCountByAppIdAndAgent(String appId, List<Integer> ids) {
		try {
            // Counts with the same appId and ids filters as
            // findAgentBelongRelationByAppIdAndAgent, without paging.
            return agentAuthorizerUserIntroduceRelMapper.getAgentBelongRelationCountByAppIdAndAgent(appId, ids);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] [getAgentBelongRelationCountByAppIdAndAgent] "
            		+ "[encouter error, appId:" + appId, ex);
            throw ex;
        }
	}

	@Override
	public int getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(String appId,
			List<Integer> ids, List<Integer> eids, String agentPath) {
		try {

            // Counts with the same four filters as the paged query above, leaving out begin and
            // size.
            return agentAuthorizerUserIntroduceRelMapper
            			.getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroducedAndNotOtherAgent(
            					appId, ids, eids, agentPath);
        } catch (Exception ex) {
            LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] [getAgentBelongRelationCountByAppIdAndIntroducerNotInIntroduced] "
            		+ "[encouter error, appId:" + appId, ex);
            throw ex;
        }
	}

	@Override
	public AgentAuthorizerUserIntroduceRelPo getAgentIntroductionById(Integer id) {
		try {
			// Performs the same primary-key lookup as getAgentAuthorizerUserIntroduceRelPoById;
			// the two methods differ only in how an error is logged.
			return agentAuthorizerUserIntroduceRelMapper.selectByPrimaryKey(id);
		} catch (Exception ex) {
			LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] "
					+ "[getAgentIntroductionById] "
					+ "[encouter error, id:" + id, ex);
			throw ex;
		}
	}

	@Override
	public void saveOrUpdateRelation(AgentAuthorizerUserIntroduceRelPo record) {
		
		try {
			// Issues an update by primary key only, so record is expected to carry the id of a row
			// that already exists.
			agentAuthorizerUserIntroduceRelMapper.updateByPrimaryKeySelective(record);
		} catch (Exception ex) {
			LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] "
					+ "[saveOrUpdateRelation] "
					+ "[encouter error, record:" + record
					, ex);
			throw ex;
		}		
	}

	@Override
	public List<Integer> getAgentBelongRelationIdsByAppIdAndAgent(String appId, List<Integer> ids) {
		
		try {
			// Returns only the ids of the matching rows, using the same appId and ids filters as
			// the count and find methods above.
			return agentAuthorizerUserIntroduceRelMapper.getAgentBelongRelationIdsByAppIdAndAgent(appId, ids);
			
		} catch (Exception ex) {
			LOG.error("[AgentAuthorizerUserIntroduceRelDalServiceImpl] "
					+ "[getAgentBelongRelationIdsByAppIdAndAgent] "
					+ "[encouter error, ids:" + ids
					, ex);
			throw ex;
		}
	}
	
	@Override
	public AgentAuthorizerUserIntroduceRelPo getAgentAuthorizerUserIntroduceRelPoById(Integer id) {
		
		try {
			return agentAuthorizerUserIntroduceRelMapper.selectByPrimaryKey(id);
		
		}catch(Exception ex) {
			// The id is written to the log through Gson, so an id of 42 appears as 42 and a null
			// id appears as null.
			LOG.error("[AgentAuthorizerUserIntroduceRelDalService] [getAgentAuthorizerUserIntroduceRelPoById] [encouter error, id:" + json.toJson(id));
	        throw ex;
		}
	}
	
}
