/*
 * Data-access service for coupons and the agent–student relations that coupons create, built on
 * seven mappers injected by bean name. Most methods pass one call to one mapper, log any
 * exception, and rethrow it as an unchecked DalException. Many methods first return an empty list
 * or zero when a required id or list is null or empty, so the database is not queried. The write
 * methods record that a user received a coupon from an agent, then insert or update that user's
 * relation row under a top agent, all in one transaction. getEffectiveBelong reads that relation
 * and, when the top agent's configured duration type matches the caller's and 60 or more days have
 * passed, replaces it with a row whose effective agent is 0.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentCouponStatusMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentUserRelConfPoMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentUserRelPoMapper;
import com.ixtavan.panama.dal.ad.mapper.UmCouponRelMapper;
import com.ixtavan.panama.dal.pay.mapper.ActivityAccountMapper;
import com.ixtavan.panama.dal.pay.mapper.CouponBaseInfoMapper;
import com.ixtavan.panama.dal.po.ActivityAccountPo;
import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;
import com.ixtavan.panama.dal.po.AgentCouponStatusPo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentUserRelConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.CouponBaseInfoPo;
import com.ixtavan.panama.dal.po.CouponUsedPo;
import com.ixtavan.panama.dal.po.UmCouponRelPo;
import com.ixtavan.panama.dal.po.UserPo;
import com.ixtavan.panama.dal.service.CouponDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.utils.BusinessException;
import com.ixtavan.support.web.dto.Response;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered as couponDalService. It holds only the injected mappers and constants, so
 * one shared instance keeps no per-call state.
 */
@Service(value = "couponDalService")
public class CouponDalServiceImpl implements CouponDalService {

	private static final Logger log = LoggerFactory.getLogger(CouponDalServiceImpl.class);

	/**
	 * Reads activity accounts; receiver lists, receiver counts and usage statistics come from
	 * here.
	 */
	@Resource(name = "activityAccountMapper")
	private ActivityAccountMapper activityAccountMapper;

	@Resource(name = "couponBaseInfoMapper")
	private CouponBaseInfoMapper couponBaseInfoMapper;

	@Resource(name = "umCouponRelMapper")
	private UmCouponRelMapper umCouponRelMapper;

	@Resource(name = "agentUserRelPoMapper")
	private AgentUserRelPoMapper agentUserRelPoMapper;

	@Resource(name = "agentCouponStatusMapper")
	private AgentCouponStatusMapper agentCouponStatusMapper;

	@Resource(name = "agentUserRelConfPoMapper")
	private AgentUserRelConfPoMapper agentUserRelConfPoMapper;

	@Resource(name = "agentMapper")
	private AgentMapper agentMapper;

	/**
	 * Value stored as belongType on every relation row written by the two coupon-relation methods
	 * below.
	 */
	private final int COUPONBELONG = 2;

	/**
	 * Used only to render lists and dates into log text; a Gson instance is thread-safe, so one
	 * static copy is shared.
	 */
	private static final Gson json = new Gson();

	@Override
	public List<CouponBaseInfoPo> findCouponListByUserIdAndUserRole(Integer userId,
																	Integer userRole) {
		// No null checks here: userId and userRole go to the query unchanged, and any mapper
		// failure becomes a DalException.
		try {
			return couponBaseInfoMapper
					.findCouponBaseInfoListByUserIdAndUserRole(userId, userRole);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [findCourseGradeConfigInfoByCourseNumbers] [encounter error]" + e);
			throw new DalException(e);
		}

	}

	/**
	 * Links agent, coupon, the user's mobile and the user's id in one new coupon-relation row. All
	 * three arguments must be non-null; a null one raises an exception inside the try, which
	 * becomes a DalException and rolls the transaction back.
	 */
	@Override
	@Transactional(rollbackFor = { BusinessException.class,
			DalException.class, Exception.class }, propagation = Propagation.REQUIRED)
	public void addRecCouponMsg(UserPo userPo, AgentPo agentPo,
															CouponBaseInfoPo couponBaseInfoPo) {
		try {
			UmCouponRelPo record = new UmCouponRelPo();
			record.setAgentId(agentPo.getId());
			record.setCouponBaseInfoId(couponBaseInfoPo.getId());
			record.setMobile(userPo.getMobile());
			record.setGsxUid(userPo.getId());
			// insertSelective writes only the fields set above and leaves the other columns to
			// their database defaults.
			umCouponRelMapper.insertSelective(record);
		}
		catch (Exception e) {
			log.error("[CouponDalServiceImpl][addRecCouponMsg][encounter error]" + e);
			throw new DalException(e);
		}

	}

	/**
	 * Records the coupon receipt and then inserts a fresh relation row for the user under
	 * topAgent, so both writes commit together or not at all.
	 */
	@Override
	@Transactional(rollbackFor = { BusinessException.class,
			DalException.class, Exception.class }, propagation = Propagation.REQUIRED)
	public void addRecCouponMsgAndBelong(UserPo userPo, AgentPo agentPo,
																			 CouponBaseInfoPo couponBaseInfoPo,
																			 int topAgent) {
		try {
			// Called through this, so Spring's proxy is bypassed and the callee's own annotation
			// has no separate effect; it simply joins the transaction opened for this method.
			this.addRecCouponMsg(userPo, agentPo, couponBaseInfoPo);
			Integer effectiveAgentId = agentPo.getId();
			// Example: agentPo has id 15, and the user's mobile matches student agent 42 under top
			// agent 7, so 42 becomes effective. With no match, 15 stays.
			AgentPo userAgent = agentMapper.getStudentAgentInfoByMobileAndTopAgentId(userPo.getMobile(), topAgent);
			if (userAgent != null) {
				effectiveAgentId = userAgent.getId();
			}
			AgentUserRelPo userRelPo = new AgentUserRelPo();
			userRelPo.setEffectiveAgentId(effectiveAgentId);
			// getEffectiveBelong counts its 60-day limit from this start time.
			userRelPo.setStartEffectiveTime(new Date());
			userRelPo.setTopAgentId(topAgent);
			userRelPo.setUserMobile(userPo.getMobile());
			userRelPo.setBelongType(COUPONBELONG);
			// Remark stores the coupon id as text, e.g. coupon 3005 gives "3005".
			userRelPo.setRemark(String.valueOf(couponBaseInfoPo.getId()));
			agentUserRelPoMapper.insertSelective(userRelPo);
		}
		catch (Exception e) {
			log.error("[CouponDalServiceImpl][addRecCouponMsgAndBelong][encounter error]" + e);
			throw new DalException(e);
		}

	}

	/**
	 * Same flow as addRecCouponMsgAndBelong, but it updates the relation object the caller passes
	 * in, which must carry its primary key. Its topAgentId and mobile are left as supplied.
	 */
	@Override
	@Transactional(rollbackFor = { BusinessException.class,
			DalException.class, Exception.class }, propagation = Propagation.REQUIRED)
	public void addRecCouponMsgAndUpdateBelong(UserPo userPo, AgentPo agentPo,
																						 CouponBaseInfoPo couponBaseInfoPo,
																						 Integer topAgentId, AgentUserRelPo agentUserRelPo) {
		try {
			this.addRecCouponMsg(userPo, agentPo, couponBaseInfoPo);
			Integer effectiveAgentId = agentPo.getId();
			AgentPo userAgent = agentMapper.getStudentAgentInfoByMobileAndTopAgentId(userPo.getMobile(), topAgentId);
			if (userAgent != null) {
				effectiveAgentId = userAgent.getId();
			}
			// These setters change the caller's object, so the caller sees the new effective
			// agent, time, type and remark after return.
			agentUserRelPo.setEffectiveAgentId(effectiveAgentId);
			agentUserRelPo.setStartEffectiveTime(new Date());
			agentUserRelPo.setBelongType(COUPONBELONG);
			agentUserRelPo.setRemark(String.valueOf(couponBaseInfoPo.getId()));
			// Selective update: only non-null fields of agentUserRelPo are written, so columns
			// left null in it keep their stored values.
			agentUserRelPoMapper.updateByPrimaryKeySelective(agentUserRelPo);
		}
		catch (Exception e) {
			log.error("[CouponDalServiceImpl][addRecCouponMsgAndUpdateBelong][encounter error]" + e);
			throw new DalException(e);
		}

	}

	/**
	 * Has no try/catch, so mapper errors and the BusinessException from daysBetween propagate as
	 * they are. The transaction keeps the delete and the re-insert atomic.
	 */
	@Override
	@Transactional(rollbackFor = { BusinessException.class,
		DalException.class, Exception.class }, propagation = Propagation.REQUIRED)
	public AgentUserRelPo getEffectiveBelong(String mobile, Integer topAgentId, int blongTimeType) {
		AgentUserRelPo userRelPo = agentUserRelPoMapper.getUserRelPoByStudentMobileAndTopAgent(mobile, topAgentId);
		if (userRelPo != null) {
			// The configuration is looked up by the top agent's id, not by the effective agent's
			// id.
			AgentUserRelConfPo record = agentUserRelConfPoMapper.getPoByAgentId(topAgentId);
			if (record != null && record.getDurationLengthType() == blongTimeType) {
				Date beginHasRelation = userRelPo.getStartEffectiveTime();
				Integer endRelation = null;
				// Example: a start 59 days 13 hours ago gives 59.54 + 0.5, which truncates to 60,
				// so the row is reset; 59 days 11 hours gives 59.96, which truncates to 59, so the
				// row is kept.
				endRelation = daysBetween(beginHasRelation, new Date());
				// after 60 days the relation is replaced by one without an effective agent
				if (endRelation >= 60) {
					// The old row is removed, and a copy is inserted. The copy keeps every other
					// field of the old row, including start time, belong type and remark, and
					// changes only the effective agent and id.
					agentUserRelPoMapper.deleteByPrimaryKey(userRelPo.getId());
					userRelPo.setEffectiveAgentId(0);
					// A null id lets insertSelective leave out the key column, so the database
					// assigns the new row's key.
					userRelPo.setId(null);
					agentUserRelPoMapper.insertSelective(userRelPo);
				}
			}
		}
		// Returns null when the user has no relation under this top agent; otherwise it returns
		// the same object, which carries effectiveAgentId 0 after a reset.
		return userRelPo;
	}

	/**
	 * Returns the whole days from begin to end, rounded to the nearest day.
	 */
	private Integer daysBetween(Date begin, Date end) {
		SimpleDateFormat sdf = null;
		try {
			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Formatting and reparsing at second precision drops the milliseconds from both dates
			// before they are subtracted.
			begin = sdf.parse(sdf.format(begin));
			end = sdf.parse(sdf.format(end));
		}
		catch (ParseException e) {
			log.error("[GradeInfoDalService] [daysClearBetween] [occour exception : " + e + "][params :  begin "
					+ json.toJson(begin) + " end " + json.toJson(end) + "]");
			e.printStackTrace();
			// A parse failure is logged and turned into a BusinessException with the system-error
			// response code.
			throw new BusinessException("解析日期出错", Response.ResponseStatus.SYSTEM_ERROR.getCode());
		}
		long time1 = begin.getTime();
		long time2 = end.getTime();
		// The divisor is the milliseconds in a day, as a double. Adding 0.5 before the cast rounds
		// half up for non-negative spans, e.g. 1.5 days becomes 2 and 1.4 days becomes 1.
		long between = (long) ((time2 - time1) / (1000 * 3600 * 24d) + 0.5);
		// The long day count becomes an Integer by way of its decimal text.
		return Integer.parseInt(String.valueOf(between));
	}

	@Override
	public CouponBaseInfoPo getCouponBaseInfoBySerialNum(String serialNum) {
		try {
			// Looks up a single coupon by serial number; a mapper failure becomes a DalException.
			return couponBaseInfoMapper.selectPoBySerialNum(serialNum);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoBySerialNum] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public UmCouponRelPo getCouponRelInfoBy(Integer gsxUserId, Long couponId) {
		try {
			// Returns the coupon-relation row for one user and one coupon, as the mapper gives it.
			return umCouponRelMapper.getRelPoByUserIdAndCouponId(gsxUserId, couponId);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoById] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentCouponStatusPo> findTopAgentCouponUmStatus(Integer topAgentId, Integer status){
		try{
			// Both filters go to the mapper unchanged, nulls included.
			return agentCouponStatusMapper.findTopAgentCouponUmStatus(topAgentId,status);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [findTopAgentCouponUmStatus] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentCouponStatusPo getAgentCouponStatusByAgentIdAndCouponId(Integer agentId, Long couponId) {
		try {
			return agentCouponStatusMapper.getAgentCouponStatusByAgentIdAndCouponId(agentId, couponId);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getAgentCouponStatusByAgentIdAndCouponId] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public void updateCouponStatus(AgentCouponStatusPo couponStatusPo) {
		try {
			// Selective update by primary key, so couponStatusPo must carry its id and only its
			// non-null fields change.
			agentCouponStatusMapper.updateByPrimaryKeySelective(couponStatusPo);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [updateCouponStatus] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public void saveCouponStatus(AgentCouponStatusPo couponStatusPo) {
		try {
			// Selective insert of a new agent-coupon status row.
			agentCouponStatusMapper.insertSelective(couponStatusPo);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [saveCouponStatus] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public CouponBaseInfoPo getCouponBaseInfoById(Long id) {
		try {
			return couponBaseInfoMapper.selectByPrimaryKey(id);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoById] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<ActivityAccountPo> findCouponReceiverByCouponId(Long couponId,List<Integer> studentIds, Integer begin, Integer size) {
		try {
			// begin and size form the paging window, and studentIds narrows the receivers. All are
			// passed through unchecked.
			return activityAccountMapper.findActivityAccountPoByCouponId(couponId,studentIds,begin,size);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoById] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countCouponReceiver(Long couponId){
		try {
			// Counts all receivers of a coupon, with no student filter.
			return activityAccountMapper.countCouponReceiver(couponId);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoById] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countCouponReceiverByIdAndUserIds(Long couponId,List<Integer> studentIds){
		try {
			// Counting counterpart to findCouponReceiverByCouponId, with the same couponId and
			// studentIds filters.
			return activityAccountMapper.countCouponReceiverByIdAndUserIds(couponId,studentIds);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [countCouponReceiverByIdAndUserIds] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public Integer countAgentTotalGouponNumber(Integer topAgentId){
		try {
			// Counts coupons held in agent status rows for a top agent.
			return agentCouponStatusMapper.countAgentTotalCouponNumber(topAgentId);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [countAgentTotalGouponNumber] [encounter error]" + e);
			throw new DalException(e);
		}
	}
	@Override
	public List<CouponBaseInfoPo> findCouponBaseInfoByIds(Set<Long> ids){
		try{
			// The id set goes straight to the mapper, with no empty-set guard.
			return couponBaseInfoMapper.findCouponBaseInfoByIds(ids);
		}
		catch (Exception e) {
			log.error("[CouponDalService] [getCouponBaseInfoById] [encounter error]" + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<CouponUsedPo> getCouponUsedStat(List<Long> couponIdList) {
		// A null or empty list returns an immutable empty list without touching the database, so
		// callers must not add to the result.
		if (CollectionUtils.isEmpty(couponIdList)) {
			return Collections.emptyList();
		}
		try {
			return activityAccountMapper.getCouponUsedStat(couponIdList);
		} catch (Exception ex) {
			// SLF4J fills the one placeholder and treats the trailing exception as the throwable,
			// so the stack trace is logged too.
			log.error("encount error, couponIdList:{}", json.toJson(couponIdList), ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<AgentCouponCountStatPo> getCouponBindStudentUkCount(List<Long> couponIdList, Integer topAgentId) {
		// Both a non-empty coupon list and a top agent id are required; otherwise the result is an
		// immutable empty list.
		if (!CollectionUtils.isEmpty(couponIdList) && topAgentId != null) {
			try {
				return umCouponRelMapper.getBindStudentUkCount(couponIdList, topAgentId);
			} catch (Exception ex) {
				log.error("encount error, couponIdList:{}, topAgentId:{}", json.toJson(couponIdList), topAgentId, ex);
				throw new DalException(ex);
			}
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public List<AgentCouponStatusPo> getCouponDistributeStatus(Integer agentId, List<Long> couponIdList) {
		// Either input missing short-circuits to an immutable empty list.
		if (agentId == null || CollectionUtils.isEmpty(couponIdList)) {
			return Collections.emptyList();
		}
		try {
			return agentCouponStatusMapper.getCouponDistributeStatus(agentId, couponIdList);
		} catch (Exception ex) {
			log.error("encount error, couponIdList:{}, topAgentId:{}", json.toJson(couponIdList), agentId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getCouponCount(Integer userId, Integer payUserRole) {
		// A missing user or role counts as zero coupons.
		if (userId == null || payUserRole == null) {
			return 0;
		}
		try {
			return couponBaseInfoMapper.getCouponCount(userId, payUserRole);
		} catch (Exception ex) {
			log.error("encount error, userId:{}, payUserRole:{}", userId, payUserRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<CouponBaseInfoPo> getCouponListOrderByStatusAndTime(Integer userId,
																																	Integer payUserRole,
																																	List<Long> distributeCouponIdList,
																																	List<Integer> statusList,
																																	Integer pageNum,
																																	Integer pageSize) {
		// Only the user and role are required. The distribute id list, status list and paging
		// values reach the mapper as given, null or empty included.
		if (userId == null || payUserRole == null) {
			return Collections.emptyList();
		}
		try {
			return couponBaseInfoMapper.getCouponListOrderByStatusAndTime(userId, payUserRole,
				distributeCouponIdList, statusList, pageNum, pageSize);
		} catch (Exception ex) {
			log.error("encount error, distributeCouponIdList:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeCouponIdList), json.toJson(statusList), userId, payUserRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<CouponBaseInfoPo> getUnpublishedCouponList(Integer userId,
																												 Integer payUserRole,
																												 List<Long> distributeCouponIdList,
																												 List<Integer> statusList,
																												 Integer pageNum,
																												 Integer pageSize) {
		if (userId == null || payUserRole == null) {
			return Collections.emptyList();
		}
		try {
			// Same guards and arguments as getCouponListOrderByStatusAndTime, but it reads the
			// unpublished coupon list.
			return couponBaseInfoMapper.getUnpublishedCouponList(userId, payUserRole,
				distributeCouponIdList, statusList, pageNum, pageSize);
		} catch (Exception ex) {
			log.error("encount error, distributeCouponIdList:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeCouponIdList), json.toJson(statusList), userId, payUserRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getCouponListCountByStatus(Integer userId,
																				Integer payUserRole,
																				List<Long> distributeIds,
																				List<Integer> statusList) {
		// Takes the same filters as getCouponListOrderByStatusAndTime, without the paging values,
		// and returns 0 when user or role is missing.
		if (userId == null || payUserRole == null) {
			return 0;
		}
		try {
			return couponBaseInfoMapper.getCouponListCountByStatus(userId, payUserRole, distributeIds, statusList);
		} catch (Exception ex) {
			log.error("encount error, distributeIds:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeIds), json.toJson(statusList), userId, payUserRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getUnpublishedCouponCount(Integer userId, Integer payUserRole, List<Long> distributeIds,
			List<Integer> statusList) {
		if (userId == null || payUserRole == null) {
			return 0;
		}
		try {
			// Count companion to getUnpublishedCouponList, with the same filters and the same zero
			// for a missing user or role.
			return couponBaseInfoMapper.getUnpublishedCouponCount(userId, payUserRole, distributeIds, statusList);
		} catch (Exception ex) {
			log.error("encount error, distributeIds:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeIds), json.toJson(statusList), userId, payUserRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getCouponCountFromUk(Long couponId) {
		// With no coupon id, the receiver count is 0, and the coupon-relation table is not
		// queried.
		if (null == couponId) {
			return 0;
		}
		try {
			return umCouponRelMapper.getReceiverCount(couponId);
		} catch (Exception ex) {
			log.error("encount error, couponId:{},", couponId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getOneCouponBindStudentUkCount(Long couponId, Integer topAgentId) {
		// Either id missing gives 0; otherwise the count comes from the coupon-relation mapper for
		// one coupon under one top agent.
		if (couponId == null || topAgentId == null) {
			return 0;
		}
		try {
			return umCouponRelMapper.getOneCouponBindStudentUkCount(couponId, topAgentId);
		} catch (Exception ex) {
			log.error("encount error, couponId:{}, topAgentId:{},", couponId, topAgentId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<ActivityAccountPo> getCouponReceiverList(Long couponId, int start, int offset) {
		// A null coupon gives an immutable empty list; start and offset go to the mapper
		// unchanged.
		if (couponId == null) {
			return Collections.emptyList();
		}
		try {
			return activityAccountMapper.getCouponReceiverList(couponId, start, offset);
		} catch (Exception ex) {
			log.error("encount error, couponId:{}", couponId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getCouponReceiverCount(Long couponId) {
		// Count companion to getCouponReceiverList, and 0 for a null coupon.
		if (couponId == null) {
			return 0;
		}
		try {
			return activityAccountMapper.getCouponReceiverCount(couponId);
		} catch (Exception ex) {
			log.error("encount error, couponId:{}", couponId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getDistributeCouponListCountByStatus(Integer userId, Integer payRole, List<Long> distributeIds,
			List<Integer> statusList) {
		if (userId == null || payRole == null) {
			return 0;
		}
		try {
			// Delegates to the mapper's published-coupon count, with the user, role, distribute
			// ids and statuses passed through.
			return couponBaseInfoMapper.getPublishedCouponCount(userId, payRole, distributeIds, statusList);
		} catch (Exception ex) {
			log.error("encount error, distributeIds:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeIds), json.toJson(statusList), userId, payRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<CouponBaseInfoPo> getDistributeCouponListOrderByStatusAndTime(Integer userId,
																																						Integer payRole,
																																						List<Long> distributeIds,
																																						List<Integer> statusList,
																																						Integer start,
																																						Integer offset) {
		if (userId == null || payRole == null) {
			return Collections.emptyList();
		}
		try {
			// Paged list companion to getDistributeCouponListCountByStatus, read from the
			// published-coupon query.
			return couponBaseInfoMapper.getPublishedCouponList(userId, payRole,distributeIds,
				statusList, start, offset);
		} catch (Exception ex) {
			log.error("encount error, distributeIds:{}, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(distributeIds), json.toJson(statusList), userId, payRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public int getExpireCouponListCountByStatus(Integer userId, Integer payRole, List<Integer> statusList) {
		if (userId == null || payRole == null) {
			return 0;
		}
		try {
			// Takes no distribute ids, unlike the other status counts; only the user, role and
			// status list filter it.
			return couponBaseInfoMapper.getExpireCouponListCountByStatus(userId, payRole, statusList);
		} catch (Exception ex) {
			log.error("encount error, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(statusList), userId, payRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<CouponBaseInfoPo> getExpireCouponListOrderByStatusAndTime(Integer userId,
																																				Integer payRole,
																																				List<Integer> statusList,
																																				int start,
																																				int offset) {
		if (userId == null || payRole == null) {
			return Collections.emptyList();
		}
		try {
			// Paged list companion to getExpireCouponListCountByStatus, with primitive start and
			// offset passed through.
			return couponBaseInfoMapper.getExpireCouponListOrderByStatusAndTime(
				userId, payRole, statusList, start, offset);

		} catch (Exception ex) {
			log.error("encount error, statusList:{}, userId:{}, payUserRole:{}",
				json.toJson(statusList), userId, payRole, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<ActivityAccountPo> getBatchCouponReceiverList(List<Long> couponIdList) {
		// A null or empty id list returns an immutable empty list before any query.
		if (CollectionUtils.isEmpty(couponIdList)) {
			return Collections.emptyList();
		}
		try {
			return activityAccountMapper.getBatchCouponReceiverList(couponIdList);
		} catch (Exception ex) {
			log.error("encount error, couponIdList:{}", json.toJson(couponIdList), ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<AgentCouponCountStatPo> getCouponCountListFromUk(List<Long> couponIdList) {
		// Per-coupon receiver counts for a batch, taken from the coupon-relation table; an empty
		// input gives an immutable empty list.
		if (CollectionUtils.isEmpty(couponIdList)) {
			return Collections.emptyList();
		}
		try {
			return umCouponRelMapper.getReceiverCountList(couponIdList);
		} catch (Exception ex) {
			log.error("encount error, couponIdList:{}", json.toJson(couponIdList), ex);
			throw new DalException(ex);
		}
	}
}
