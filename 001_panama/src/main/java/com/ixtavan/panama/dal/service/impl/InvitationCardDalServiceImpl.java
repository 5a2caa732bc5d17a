/*
 * Wraps six injected mappers behind the InvitationCardDalService contract for invitation cards,
 * invitation scenes, invitation/introduce relations, image relations and per-user invitation
 * counts. Each method makes one mapper call inside a try block, and any exception is logged and
 * rethrown wrapped in DalException, so callers only ever see that one exception type. The add
 * methods build a persistence object from their arguments, insert it and return that same instance
 * to the caller. countNumberOfDoneTaskIntroduceByAgent is the one method that chains calls: it
 * first loads the card through getInvitationCardPoWithoutDel to read its minimum number, then
 * counts with it. The only state kept between calls is the injected mappers and a Gson instance
 * used when building error messages.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentAuthorizerUserIntroduceRelMapper;
import com.ixtavan.panama.dal.ad.mapper.InvitationAndIntroduceRelMapper;
import com.ixtavan.panama.dal.ad.mapper.InvitationCardMapper;
import com.ixtavan.panama.dal.ad.mapper.InvitationSceneMapper;
import com.ixtavan.panama.dal.ad.mapper.UserInvitationCardImageRelMapper;
import com.ixtavan.panama.dal.ad.mapper.UserInvitationCountMapper;
import com.ixtavan.panama.dal.po.InvitationAndIntroduceRelPo;
import com.ixtavan.panama.dal.po.InvitationCardPo;
import com.ixtavan.panama.dal.po.InvitationScenePo;
import com.ixtavan.panama.dal.po.InvitedPeoplePo;
import com.ixtavan.panama.dal.po.UserInvitationCardImageRelPo;
import com.ixtavan.panama.dal.po.UserInvitationCountPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.InvitationCardDalService;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("invitationCardDalService")
public class InvitationCardDalServiceImpl implements InvitationCardDalService {
	private static final Logger log = LoggerFactory.getLogger(InvitationCardDalServiceImpl.class);
	@Resource(name = "invitationCardMapper")
	private InvitationCardMapper invitationCardMapper;
	@Resource(name = "agentAuthorizerUserIntroduceRelMapper")
	private AgentAuthorizerUserIntroduceRelMapper agentAuthorizerUserIntroduceRelMapper;
	@Resource(name = "invitationAndIntroduceRelMapper")
	private InvitationAndIntroduceRelMapper invitationAndIntroduceRelMapper;
	@Resource(name = "invitationSceneMapper")
	private InvitationSceneMapper invitationSceneMapper;
	@Resource(name = "userInvitationCardImageRelMapper")
	private UserInvitationCardImageRelMapper userInvitationCardImageRelMapper;
	@Resource(name = "userInvitationCountMapper")
	private UserInvitationCountMapper userInvitationCountMapper;
	/**
	 * Used only inside catch blocks, to render the failing persistence object into the error log
	 * message.
	 */
	private Gson json = new Gson();
	
	@Override
	public List<InvitationCardPo> findInvitationCardsByAgentId(Integer topAgentId, Boolean isExpire, Integer begin,
			Integer end) {
		try {
			// isExpire is a Boolean that is auto-unboxed here, so a null argument throws
			// NullPointerException inside the try; it is caught below and surfaces as DalException
			// like any mapper failure.
			if (isExpire) {
				// true routes to the over-time query and false to the effective query; begin and
				// end go to the mapper unchanged, so their paging meaning is defined by the
				// mapper.
				return invitationCardMapper.findOverTimeInvitationCardPoByCondition(topAgentId, begin, end);
			} else {
				return invitationCardMapper.findEffectiveInvitationCardPoByCondition(topAgentId, begin, end);
			}
		} catch (Exception e) {
			// The exception is concatenated into the message, so only its toString() is logged,
			// not its stack trace.
			log.error("[InvitationCardDalServiceImpl] [findInvitationCardsByAgentId] [encounter error, topAgentId:"
					+ topAgentId + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<InvitationCardPo> findNewEffectiveInvitationCardsByAgentId(Integer topAgentId, Date beginTime) {
		try {
			// beginTime is passed straight through as the lower bound argument of the
			// effective-card query, with no null check here.
			return invitationCardMapper.findNewEffectiveInvitationCardPoByCondition(topAgentId, beginTime);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl] [findNewEffectiveInvitationCardPoByCondition] [encounter error, topAgentId:"
							+ topAgentId + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public int countInvitationCardsByAgentId(Integer topAgentId, Boolean isExpire) {
		try {
			// Same true/false split as findInvitationCardsByAgentId, but it calls the matching
			// count queries, so a page list and its total stay consistent only if both mappers
			// share conditions.
			if (isExpire) {
				return invitationCardMapper.countOverTimeInvitationCardPoByAgentId(topAgentId);
			} else {
				return invitationCardMapper.countEffectiveInvitationCardsByAgentId(topAgentId);
			}
		} catch (Exception e) {
			// The log tag names findInvitationCardsByAgentId, not this method, so search logs by
			// that tag for count failures too.
			log.error("[InvitationCardDalServiceImpl] [findInvitationCardsByAgentId] [encounter error, topAgentId:"
					+ topAgentId + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public void addInvitationCard(InvitationCardPo record) {
		try {
			// The caller's record is passed as-is; nothing is returned, so the caller must read
			// any values the mapper sets back from the same record object.
			invitationCardMapper.insertSelective(record);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl] [addInvitationCard] encounter error, record:" + record + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationCardPo getInvitationCardPoById(Integer id) {
		try {
			// Plain primary-key lookup; its counterpart below uses a different mapper query for
			// the same id.
			return invitationCardMapper.selectByPrimaryKey(id);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl] [getInvitationCardPoById] encounter error, :" + id + "," + e
					+ " reqeust");
			throw new DalException(e);
		}
	}
	@Override
	public InvitationCardPo getInvitationCardPoWithoutDel(Integer id) {
		try {
			// This variant is the one countNumberOfDoneTaskIntroduceByAgent relies on to fetch the
			// card's minimum number.
			return invitationCardMapper.selectByPrimaryKeyWithoutDel(id);
		} catch (Exception e) {
			// Both lookups log under the getInvitationCardPoById tag, so a failure here cannot be
			// told apart from the plain lookup by tag alone.
			log.error("[InvitationCardDalServiceImpl] [getInvitationCardPoById] encounter error, :" + id + "," + e
					+ " reqeust");
			throw new DalException(e);
		}
	}

	@Override
	public void modifyInvitationCard(InvitationCardPo record) {
		try {
			invitationCardMapper.updateByPrimaryKeySelective(record);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl] [modifyInvitationCard] encounter error, :" + record + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public void delInvitationCard(Integer id) {
		try {
			// Deletes by id through the mapper; a missing id does not raise an error here because
			// the mapper's return value is ignored.
			invitationCardMapper.deleteByPrimaryKey(id);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl] [delInvitationCard] encounter error, :" + id + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<InvitedPeoplePo> findInvitedList(Integer agentId, String appId, Integer invitationId, Integer begin,
			Integer size) {
		try {
			// begin and size are handed to the mapper as paging arguments; all filters are
			// optional or required according to the mapper query, not checked here.
			return invitationAndIntroduceRelMapper.findInvitedListByCondition(agentId, appId,
					invitationId, begin, size);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl][findInvitedList]encounter error, :" + agentId + ",appId: " + appId);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countNumberOfInvitedPeople(Integer agentId, String appId,Integer invitationId) {
		try {
			return invitationAndIntroduceRelMapper.countNumberOfInvitedPeople(agentId, appId,invitationId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][countNumberOfInvitedPeople]encounter error, :" + agentId + ",appId: " + appId+" invitationCardId"+invitationId);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countNumberOfAgent(Integer invitationCardId) {
		try {
			// Counts by card id alone, unlike countNumberOfInvitedPeople, which also filters by
			// agent and app.
			return invitationAndIntroduceRelMapper.countNumberOfAgent(invitationCardId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][countNumberOfInvitedPeople]encounter error,invitationCardId :" +invitationCardId);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationScenePo getAgentInvitationScene(Integer agentId, Integer cardId) {
		try {
			return invitationSceneMapper.getAgentInvitationScene(agentId, cardId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][getAgentInvitationScene]encounter error,invitationCardId :" +cardId +"agentId :"+agentId);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationScenePo addAgentInvitationScene(Integer agentId, Integer cardId, Integer type) {
		try {
			// userId is left unset here; addUserInvitationScene is the variant that also records a
			// user.
			InvitationScenePo po = new InvitationScenePo();
			po.setAgentId(agentId);
			po.setInvitationCardId(cardId);
			po.setInvitationCardImageType(type);
			invitationSceneMapper.insertSelective(po);
			// Returns the same instance that was inserted, so any field the mapper writes back
			// during insertSelective is visible to the caller.
			return po;
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][addInvitationScene]encounter error,invitationCardId :" +cardId +"agentId :"+agentId);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationScenePo getUserInvitationScene(Integer agentId, Integer cardId, Integer userId) {
		try {
			// Looks up a scene by the agent, card and user triple, the same keys
			// addUserInvitationScene stores.
			return invitationSceneMapper.getUserInvitationScene(agentId, cardId, userId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][getUserInvitationScene]encounter error,invitationCardId :" +cardId +"agentId :"+agentId);
			throw new DalException(e);
		}
	}
	@Override
	public InvitationScenePo addUserInvitationScene(Integer agentId, Integer cardId, Integer userId,Integer type) {
		try {
			InvitationScenePo po = new InvitationScenePo();
			po.setAgentId(agentId);
			po.setInvitationCardId(cardId);
			po.setUserId(userId);
			po.setInvitationCardImageType(type);
			invitationSceneMapper.insertSelective(po);
			return po;
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][addUserInvitationScene]encounter error,invitationCardId :" +cardId +"agentId :"+agentId);
			throw new DalException(e);
		}
	}

	@Override
	public void updateInvitationScene(InvitationScenePo po) {
		try {
			invitationSceneMapper.updateByPrimaryKeySelective(po);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][updateInvitationScene]encounter error,updateInvitationScene :" +json.toJson(po));
			throw new DalException(e);
		}
	}

	@Override
	public InvitationScenePo getScenePoById(Integer invitationSceneId) {
		try {
			return invitationSceneMapper.selectByPrimaryKey(invitationSceneId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][getScenePoById]encounter error,invitationCardId :" +invitationSceneId);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationAndIntroduceRelPo getInvitationAndIntroduceRel(Integer invitationCardId, Integer introduceId) {
		try {
			// Fetches the single relation for one card and introducer pair, the same two keys
			// addInvitationAndIntroduceRel sets along with the agent.
			return invitationAndIntroduceRelMapper.getInvitationAndIntroduceRelPoByUk(invitationCardId, introduceId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][getInvitationAndIntroduceRel]encounter error,invitationCardId :" +invitationCardId +" introduceId: "+introduceId);
			throw new DalException(e);
		}
	}

	@Override
	public InvitationAndIntroduceRelPo addInvitationAndIntroduceRel(Integer invitationCardId, Integer introduceId,
			Integer agentId) {
		try {
			InvitationAndIntroduceRelPo record = new InvitationAndIntroduceRelPo();
			record.setInvitationCardId(invitationCardId);
			record.setIntroduceId(introduceId);
			record.setAgentId(agentId);
			invitationAndIntroduceRelMapper.insertSelective(record);
			// The record built from the three arguments is returned after insert, mirroring
			// addAgentInvitationScene.
			return record;
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][addInvitationAndIntroduceRel]encounter error,invitationCardId :" +invitationCardId +" introduceId: "+introduceId+"agentId:"+agentId);
			throw new DalException(e);
		}

	}

	@Override
	public void saveInvitationImageRel(UserInvitationCardImageRelPo record) {
		try {
			userInvitationCardImageRelMapper.insertSelective(record);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][saveInvitationImageRel]encounter error,UserInvitationCardImageRelPo :" +json.toJson(record));
			throw new DalException(e);
		}
		
	}

	@Override
	public Integer countNumberOfDoneTask(Integer invitationId) {
		try {
			return	invitationAndIntroduceRelMapper.countNumberOfHasDoneTask(invitationId);
		} catch (Exception e) {
			// printStackTrace writes the trace to standard error in addition to the log line
			// below, which holds only the id.
			e.printStackTrace();
			log.error("[InvitationCardDalServiceImpl][countNumberOfDoneTask]encounter error, countNumberOfDoneTask invitationId ："+invitationId);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countNumberOfDoneTaskIntroduceByAgent(Integer agentId,Integer invitationId) {
		try {
			// A card id with no row yields null here, and po.getMinNumber() then throws
			// NullPointerException, which is caught below and rethrown as DalException.
			InvitationCardPo po = getInvitationCardPoWithoutDel(invitationId);
			// The card's minimum number is passed to the count query together with the agent and
			// card id, so the result depends on the card's current setting at call time.
			return	invitationAndIntroduceRelMapper.countNumberOfDoneTaskIntroduceByAgent(agentId,po.getMinNumber(),invitationId);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("[InvitationCardDalServiceImpl][countNumberOfDoneTask]encounter error, countNumberOfDoneTask agentId :"+agentId+" invitationId ："+invitationId);
			throw new DalException(e);
		}
	}

	@Override
	public List<InvitedPeoplePo> topAgentfindInvitedRankList(Integer agentId, String appId, Integer invitationId,
			Integer begin, Integer size) {
		try {
			// Same argument list and paging as findInvitedList but a different ranking query; its
			// error log reuses the findInvitedList tag.
			return invitationAndIntroduceRelMapper.topAgentfindInvitedRankList(agentId, appId,
					invitationId, begin, size);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl][findInvitedList]encounter error, :" + agentId + ",appId: " + appId);
			throw new DalException(e);
		}
	}

	@Override
	public UserInvitationCountPo getInvitationCount(Integer userId, String appId, Integer invitationCardId) {
		try {
			// Looks up the count row by the user, app and card triple; the mapper's result is
			// returned as-is, without a null check.
			return userInvitationCountMapper.findPoByUk(userId, appId, invitationCardId);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl][findInvitedList]encounter error, userId:" + userId + ",invitationCardId: " + invitationCardId);
			throw new DalException(e);
		}
	}

	@Override
	public Integer findMyRank(Integer total, Integer agentId, Integer invitationCardId) {
		try {
			// Adds one to the mapper's result to turn it into a 1-based rank: if getRankByTotal
			// returns 3 for the given total, the caller gets 4. A null result from the mapper
			// would fail on unboxing and surface as DalException.
			return  invitationAndIntroduceRelMapper.getRankByTotal(total, agentId, invitationCardId)+1;
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl][findMyRank]encounter error, total:" + total + ",invitationCardId: " + invitationCardId);
			throw new DalException(e);
		}
	}

	@Override
	public List<InvitedPeoplePo> findInvitedRankListWithAgentSelf(Integer agentId, String appId, Integer invitationId,
			Integer begin, Integer size) {
		try {
			// Another ranking query with the same arguments as topAgentfindInvitedRankList; which
			// rows it includes is defined by the mapper.
			return invitationAndIntroduceRelMapper.findInvitedRankListWithAgentSelf(agentId, appId,
					invitationId, begin, size);
		} catch (Exception e) {
			log.error("[InvitationCardDalServiceImpl][findInvitedList]encounter error, :" + agentId + ",appId: " + appId);
			throw new DalException(e);
		}
	}

	@Override
	public UserInvitationCardImageRelPo getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(String appId,
			Integer invtationCardId, Integer introducerId) {
		try {
			// Looks up one image relation by the app, card and introducer triple; the card id
			// parameter is named invtationCardId.
			return	userInvitationCardImageRelMapper.getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(appId, invtationCardId, introducerId);
		} catch (Exception e) {
			log.error(
					"[InvitationCardDalServiceImpl][getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId]encounter error :",e);
			throw new DalException(e);
		}
	}
}
