/*
 * Implements the agent data-access service as a Spring bean that wraps MyBatis-style mappers for
 * agents, role links, fund accounts, selected courses, emails, export tasks and daily income. Most
 * methods pass their arguments straight to one mapper call, log the arguments when it throws, and
 * rethrow as DalException; a few have no try block and let mapper exceptions through unwrapped.
 * The methods with their own logic are the child-agent report (fetch children, merge two aggregate
 * queries, fill gaps, sort), the login lookup (multi-account first, then mobile, then a paused
 * flag read from the top agent), and the export-task pair (commit with a five-minute window, then
 * claim pending tasks inside one transaction).
 */
package com.ixtavan.panama.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.panama.dal.ad.mapper.AgentEmailPoMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentFundAccount2RelPoMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentGeneralDataPoMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentKefuMobileRelMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentRoleRelMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentSelectedCourseMapper;
import com.ixtavan.panama.dal.ad.mapper.AgentSuperiorIncomeOfDayMapper;
import com.ixtavan.panama.dal.ad.mapper.ExportDataTaskPoMapper;
import com.ixtavan.panama.dal.ad.mapper.ExtAgentMapper;
import com.ixtavan.panama.dal.ad.mapper.MultiAccountMapper;
import com.ixtavan.panama.dal.ad.mapper.UshangPausedMapper;
import com.ixtavan.panama.dal.comparator.ChildAgentDataComparator;
import com.ixtavan.panama.dal.po.AgentEmailPo;
import com.ixtavan.panama.dal.po.AgentFundAccountRelPo;
import com.ixtavan.panama.dal.po.AgentKefuMobileRelPo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentRoleRelPo;
import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;
import com.ixtavan.panama.dal.po.ChildAgentData;
import com.ixtavan.panama.dal.po.ExportDataTaskPo;
import com.ixtavan.panama.dal.po.ExtAgentPo;
import com.ixtavan.panama.dal.po.MultiAccountPo;
import com.ixtavan.panama.dal.po.SuperiorTotalExpectedIncomePo;
import com.ixtavan.panama.dal.po.UshangCashBackPo;
import com.ixtavan.panama.dal.po.UshangPausedPo;
import com.ixtavan.panama.dal.service.AgentInfoDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.utils.BusinessException;
import com.ixtavan.support.web.dto.PageDto;
import com.beust.jcommander.internal.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import sword.lib.Mapper;

@Service("agentInfoDalService")
public class AgentInfoDalServiceImpl implements AgentInfoDalService {
	private static final Logger log = LoggerFactory.getLogger(AgentInfoDalServiceImpl.class);
	
	@Resource(name = "agentMapper")
	private AgentMapper agentMapper;
	@Resource(name = "agentRoleRelMapper")
	private AgentRoleRelMapper agentRoleRelMapper;
	@Resource(name = "agentGeneralDataPoMapper")
	private AgentGeneralDataPoMapper agentGeneralDataPoMapper;
	@Resource(name = "agentFundAccount2RelPoMapper")
	private AgentFundAccount2RelPoMapper agentFundAccount2RelPoMapper;
	@Resource(name = "agentSelectedCourseMapper")
	private AgentSelectedCourseMapper agentSelectedCourseMapper;
	@Resource(name = "extAgentMapper")
	private ExtAgentMapper extAgentMapper;
	@Resource(name = "agentEmailPoMapper")
	private AgentEmailPoMapper agentEmailPoMapper;
	@Resource(name = "exportDataTaskPoMapper")
	private ExportDataTaskPoMapper exportDataTaskPoMapper;
	@Resource(name = "multiAccountMapper")
	private MultiAccountMapper multiAccountMapper;
	@Resource(name = "agentKefuMobileRelMapper")
	private AgentKefuMobileRelMapper agentKefuMobileRelMapper;
	
	@Resource(name = "ushangPausedMapper")
	private UshangPausedMapper ushangPausedMapper;
	/**
	 * Gson instance shared by all methods, used only to render lists and ids into log messages; it
	 * holds no per-call state.
	 */
	private Gson json = new Gson();
	/**
	 * Account type code for a mobile-number login; getLoginAgentUserRoleInfoByAccountAndType only
	 * falls back to a mobile lookup when the caller passes this value.
	 */
	private final Integer MOBILE = 1;
	
	@Resource(name = "agentSuperiorIncomeOfDayMapper")
	private AgentSuperiorIncomeOfDayMapper agentSuperiorIncomeOfDayMapper;
	private final int DIRECTSALES = 1;
	private final int REDIRECTSALES = 2;

	/**
	 * Thin wrapper: any mapper exception is logged with the mobile and rethrown as DalException,
	 * and a null result is returned unchanged when no agent matches.
	 */
	@Override
	public AgentPo getAgentPoByMobile(String mobile) throws DalException {
		try {
			return agentMapper.getAgentPoByMobile(mobile);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentPoByMobile] [encounter error while getAgentPoByMobile mobile:"
					+ mobile + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public List<AgentRoleRelPo> findAgentRoleRelByAgentId(int agentId) throws DalException {
		try {
			return agentRoleRelMapper.findAgentRoleRelByAgentId(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentRoleByAgentId] [encounter error, agentId:"
					+ agentId + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentUserRoleInfoByMobile(String mobile) throws DalException {
		try {
			return agentMapper.getAgentUserRoleInfoByMobile(mobile);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentUserRoleInfoByMobile] [encounter error while getAgentUserRoleInfoByMobile mobile:"
					+ mobile + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public int getAgentNumByCondition(int parentAgentId, String searchKey, Integer agentLevel, Boolean canGenerateChild, Boolean isSelfSystem) throws DalException {
		try {
			return agentMapper.getAgentNumByCondition(parentAgentId, searchKey, agentLevel, canGenerateChild,isSelfSystem);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentNumByCondition] [encounter error while getAgentNumByCondition,"+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Converts the optional page into an offset and row count for the mapper; a null pageDto
	 * leaves both as null and they are passed through like that.
	 */
	@Override
	public List<AgentPo> findAgentsHaveGradeInfoByCondition(int parentAgentId, String searchKey, Integer agentLevel,
			Boolean canGenerateChild, Boolean isSelfSystem, PageDto pageDto) throws DalException {
		Integer start = null;
		Integer size = null;
		if(pageDto != null){
			int pageNum = pageDto.getPageNum();
			int pageSize = pageDto.getPageSize();
			// Offset is zero-based while pageNum starts at 1, e.g. pageNum 3 and pageSize 20 give
			// start 40 and size 20, meaning rows 41 to 60.
			start = (pageNum-1)*pageSize;
			size = pageSize;
		}
		try {
			return agentMapper.findAgentsHaveGradeInfoByCondition(parentAgentId, searchKey, agentLevel, canGenerateChild, isSelfSystem, start, size);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsHaveGradeInfoByCondition] [encounter error while findAgentsHaveGradeInfoByCondition,"+ e);
			throw new DalException(e);
		}
	}
	
	@Override
	public AgentPo getAgentUserRoleInfoById(int agentId) throws DalException {
		try {
			return agentMapper.getAgentUserRoleInfoById(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentUserRoleInfoById] [encounter error while getAgentUserRoleInfoById agentId:"
					+ agentId + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Chooses insert or update by whether the id is set: a null id inserts, any other id updates
	 * that row, and both calls are the selective forms. A null agentPo throws NullPointerException
	 * inside the try and reaches the caller as DalException.
	 */
	@Override
	public void saveOrUpdate(AgentPo agentPo) throws DalException {
		try {
			if (agentPo.getId() != null) {
				agentMapper.updateByPrimaryKeySelective(agentPo);
			} else {
				agentMapper.insertSelective(agentPo);
			}
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [saveOrUpdate] [encounter error while saveOrUpdate,"
					+ e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentBaseInfoByMobile(String mobile) {
		try {
			return agentMapper.getAgentBaseInfoByMobile(mobile);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentBaseInfoByMobile] [encounter error while getAgentBaseInfoByMobile mobile:"
					+ mobile + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public AgentPo getAgentBaseInfoById(Integer agentId) {
		try {
			return agentMapper.selectByPrimaryKey(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentBaseInfoById] [encounter error while getAgentBaseInfoById id:"
					+ agentId + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Plain offset and count paging over all agents, handed to limitSelect unchanged; the error
	 * log records both values.
	 */
	@Override
	public List<AgentPo> getAllAgent(int start, int size) {
		try {
			return agentMapper.limitSelect(start, size);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAllAgent] [encounter error while getAllAgent start end:"
					+ start + "," + size + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Returns the mapper's summed income for one agent between start and end; exceptRuleId is
	 * forwarded untouched. Unlike most wrappers here, the error log does not include the exception
	 * itself, only the cause kept inside DalException.
	 */
	@Override
	public double getAgentOwnGeneralIncomeData(Date start, Date end, int agentId, String exceptRuleId) {
		try {
			return agentGeneralDataPoMapper.sumAgentIncomeByTime(start, end, agentId, exceptRuleId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentOwnGeneralIncomeData] [encounter error while getAllAgent start end:"
					+ start + "," + end + "," + agentId);
			throw new DalException(e);
		}
	}

	@Override
	public double getSelfSystemLeaderIncomeData(Date start, Date end, int agentId) {
		try {
			return agentGeneralDataPoMapper.sumSelfSystemLeaderIncomeByTime(start, end, agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getSelfSystemLeaderIncomeData] [encounter error while sumSelfSystemLeaderByTime start end:"
					+ start + "," + end + "," + agentId);
			throw new DalException(e);
		}
	}

	@Override
	public int getAgentOrderNumber(Date start, Date end, int agentId, String exceptRuleId) {
		try {
			return agentGeneralDataPoMapper.sumAgentOrderNumberByTime(start, end, agentId, exceptRuleId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentOrderUserNumber] [encounter error while getAllAgent start end:"
					+ start + "," + end + "," + agentId);
			throw new DalException(e);
		}
	}

	@Override
	public double getAgentDealPayAmmount(Date start, Date end, int agentId, String exceptRuleId) {
		try {
			return agentGeneralDataPoMapper.sumAgentDealPayAmmountByTime(start, end, agentId, exceptRuleId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentDealPayAmmount] [encounter error while getAllAgent start end:"
					+ start + "," + end + "," + agentId);
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> findAgentsByIds(List<Integer> agentIds) {
		try {
			return agentMapper.findAgentsByIds(agentIds);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsByIds] [encounter error,"+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Runs queryAgents to find the child agents under agentPath, then hands them to the list-based
	 * overload. An empty or null match returns null here, not an empty list, so callers must check
	 * for null.
	 */
	@Override
	public List<ChildAgentData> findChildAgentData(Date startDate, Date endDate, int agentId,
			Boolean isSelfSystemLeader, String agentPath, String searchKey, int dataType, int order, Integer achievementType, Byte isSelfSystem) {
		List<AgentPo> listChild = queryAgents(agentPath, searchKey, achievementType, isSelfSystem);
		// Stops early so the aggregate queries below never run with an empty id list.
		if(CollectionUtils.isEmpty(listChild)) return null;
		
		return findChildAgentData(startDate, endDate, agentId, isSelfSystemLeader, dataType, order, achievementType, isSelfSystem, listChild);
	}
	
	/**
	 * Cleans the search key and derives the canGenerateChild filter before the path-prefix query;
	 * the other arguments reach the mapper as given.
	 */
	private List<AgentPo> queryAgents(String agentPath, String searchKey, Integer achievementType, Byte isSelfSystem){
		if(searchKey != null) searchKey = searchKey.trim();
		// After trimming, an empty or whitespace-only key becomes null, so "  " and "" both mean
		// no search filter.
		searchKey = ((searchKey == null || searchKey.isEmpty() || StringUtils.isEmpty(searchKey)) ? null : searchKey);
		
		Byte canGenerateChild = null;
		// Only achievementType 2 limits the result to agents that can generate children
		// (canGenerateChild 1); any other value, including null, leaves the filter null.
		if(achievementType != null && achievementType==2)  canGenerateChild = 1;
		
		log.info("findChildAgentData get childAgent is empty param :"+agentPath+";"+searchKey+";"+isSelfSystem+";"+canGenerateChild);
		return agentMapper.findAgentsByAgentPathPrefixAndSearchKey(agentPath, searchKey, isSelfSystem, canGenerateChild);
	}
	
	/**
	 * Builds one ChildAgentData per child agent, in the order of listChild, from two aggregate
	 * queries keyed by agent id, then sorts the list with ChildAgentDataComparator using dataType
	 * and order. A failure in any step, including a null isSelfSystemLeader being unboxed, is
	 * logged with the date range and sort settings and rethrown as DalException.
	 */
	@Override
	public List<ChildAgentData> findChildAgentData(Date startDate, Date endDate, int agentId,
			Boolean isSelfSystemLeader,  int dataType, int order,Integer achievementType, Byte isSelfSystem, List<AgentPo> listChild) {
		try {
			 List<Integer> childAgentIds = Lists.newArrayList();
			 Map<Integer, AgentPo> agentMap = Maps.newHashMap();
			 // Collects the ids for the two IN-style queries and indexes each AgentPo by id so its
			 // mobile and name can be copied into the result rows later.
			 for(AgentPo agentBase: listChild){
				 childAgentIds.add(agentBase.getId());
				 agentMap.put(agentBase.getId(), agentBase);
			 }
			 
			// First aggregate: summed achievement rows for the children over the date range,
			// filtered by achievementType and the leader flag.
			List<ChildAgentData> childDatas = agentGeneralDataPoMapper.findChildAgentSumAchievementByCondition(startDate, endDate, childAgentIds, achievementType,  isSelfSystemLeader);
			log.info("childAgentDatas :"+json.toJson(childDatas));
			// Second aggregate: the superior's expected income per child, read from the daily
			// superior-income table for the requesting agentId.
			List<SuperiorTotalExpectedIncomePo> childDatasExpectIncome = agentSuperiorIncomeOfDayMapper.findAgentAchievementByChildAgent(startDate, endDate, childAgentIds, achievementType, agentId);
			log.info("childDatasExpectIncome : "+json.toJson(childDatasExpectIncome));
			 
			// Indexes both query results by their agentId property so each child can be matched in
			// one map lookup; a child with no row in a query simply gets null.
			Map<Integer, ChildAgentData> dbMaps = Mapper.create(childDatas, "agentId");
			Map<Integer, SuperiorTotalExpectedIncomePo> dbExpectMaps = Mapper.create(childDatasExpectIncome, "agentId");
			List<ChildAgentData> idealList = Lists.newArrayList();
			
			//完善缺失字段
			for(Integer id : childAgentIds){
				 AgentPo agent = agentMap.get(id);
				ChildAgentData resultData = dbMaps.get(id);
				 // A child with no achievement row still appears in the report, with zero expected
				 // income, zero own income, zero orders and zero total money, instead of being
				 // dropped.
				 if(resultData == null){
					 resultData = new ChildAgentData();
					 resultData.setExpectIncome(0d);
					 resultData.setMyExpectIncome(0d);
					 resultData.setOrderNumber(0);
					 resultData.setTotalMoney(0d);
				 }
				 // Id, account and name always come from the AgentPo fetched by path, overwriting
				 // whatever the aggregate row held.
				 resultData.setAgentId(id);
				 resultData.setAgentAccount(agent.getMobile());
				 resultData.setAgentName(agent.getName());
				//自营负责人的情况下，计入直通收入
				 double myexpectIncome = 0d;
				 if(isSelfSystemLeader){
					 myexpectIncome+=resultData.getMyExpectIncome();
				 }
				 if(dbExpectMaps.get(id)!=null){
					 myexpectIncome+=dbExpectMaps.get(id).getSuperiorTotalExpectedIncome();
				 }
				 resultData.setMyExpectIncome(myexpectIncome);
				 idealList.add(resultData);
			}
			//对list进行排序
			Comparator<ChildAgentData> comparator = new ChildAgentDataComparator(dataType, order);
			// Sorting happens after all gaps are filled so zero-filled children are ranked
			// alongside real ones; the comparator alone decides which field and direction apply.
			Collections.sort(idealList, comparator);
			return idealList;
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findChildAgentData] [encounter error while findChildAgentDatav " +
					"params : start : "+startDate + ";end : "+endDate+";agentId : "+agentId+";dataType : "+dataType+"order : "+order+".", e);
			throw new DalException(e);
		}
	}

	/**
	 * Same insert-or-update rule as saveOrUpdate: a null id inserts a fund-account link, otherwise
	 * the existing row is updated selectively.
	 */
	@Override
	public void saveOrUpdateAgentFundAccountRel(AgentFundAccountRelPo agentFundAccountRelPo) {
		try {
			if(agentFundAccountRelPo.getId() != null){
				agentFundAccount2RelPoMapper.updateByPrimaryKeySelective(agentFundAccountRelPo);
			} else {
				agentFundAccount2RelPoMapper.insertSelective(agentFundAccountRelPo);
			}
		} catch (Exception e) {
			log.error("saveOrUpdateAgentFundAccountRel exception - ", e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentFundAccountRelPo getAgentFundAccountRelByAgentIdAndAccountType(
			int agentId, int accountType) {
		try {
			return agentFundAccount2RelPoMapper.getAgentFundAccountRelByAgentIdAndAccountType(agentId,accountType);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentFundAccountRelByAgentIdAndAccountType] " +
					"[encounter error, agentId:" + agentId + ", accountType:" + accountType + "]");
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> findAgentsByFatherId(int fatherAgentId) {
		try {
			return agentMapper.getAgentChildBaseById(fatherAgentId, null);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsByFatherId]" +
					" [encounter error, fatherAgentId:" + fatherAgentId +","+ e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentBaseInfoByIdForUpdate(Integer agentId) {
		try {
			return agentMapper.getAgentBaseInfoByIdForUpdate(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentBaseinfoByIdForUpdate]" +
					" [encounter error, id:" + agentId +","+ e);
			throw new DalException(e);
		}
	}

	
	@Override
	public List<AgentSelectedCoursePo> listSelectedCourseByAgentIdAndCourseNumber(Integer agentId, Long courseNumber){
		try {
			return agentSelectedCourseMapper.selectByAgentIdAndCourseNumber(agentId, courseNumber);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [listSelectedCourseNumbersByAgentIdAndCourseNumber]" +
					" [encounter error, agentId:" + agentId +","+ e);
			throw new DalException(e);
		}
	}
	
	@Override
	public List<Long> findSelectedCourseNumbersByAgentId(int agentId) {
		try {
			return agentSelectedCourseMapper.findSelectedCourseNumbersByAgentId(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findSelectedCourseNumbersByAgentId]" +
					" [encounter error, agentId:" + agentId +","+ e);
			throw new DalException(e);
		}
	}
	
	@Override
	public void deleteSelectedCourse(AgentSelectedCoursePo record) {
		try {
			agentSelectedCourseMapper.deleteByRecord(record);
			log.info("delete selected course - courseNumber:{}, agentId:{}",
					record.getCourseNumber(), record.getAgentId());
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [insertSelective] [encounter error, " +
					"record:" + JSON.toJSONString(record) +","+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Deletes several selected courses in one mapper call, taking the agent id from the first
	 * record only, so all records must belong to the same agent. An empty list throws
	 * IndexOutOfBoundsException at get(0) and reaches the caller as DalException.
	 */
	@Override
	public void deleteList(List<AgentSelectedCoursePo> record) {
			try {
				List<Long> numbers = Lists.newArrayList();
				// Only the course numbers are gathered; any other fields on the records are
				// ignored by the delete.
				for (AgentSelectedCoursePo a : record) {
					numbers.add(a.getCourseNumber());
				}
				agentSelectedCourseMapper.deleteList(record.get(0).getAgentId(), numbers);
			} catch (Exception e) {
				log.error("encounter error, " +
						"record:" + JSON.toJSONString(record) +","+ e);
				throw new DalException(e);
			}
	}
	/**
	 * Deletes by course number alone, with no agent id, so matching rows for every agent are
	 * removed.
	 */
	@Override
	public void deleteSelectedCourse(Long courseNumber) {
			try {
				agentSelectedCourseMapper.deleteByCourseNumber(courseNumber);
				log.info("delete selected course - courseNumber:{}", courseNumber);
			} catch (Exception e) {
				log.error("[AgentInfoDalService] [insertSelective] [encounter error, " +
						"record:" + courseNumber +","+ e);
				throw new DalException(e);
			}
	}
	
	@Override
	public void insertSelective(AgentSelectedCoursePo record) {
		try {
			agentSelectedCourseMapper.insertSelective(record);
			log.info("add to selected course - courseNumber:{}, courseType:{}, agentId:{}",
					record.getCourseNumber(), record.getCourseType(), record.getAgentId());
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [insertSelective] [encounter error, " +
					"record:" + JSON.toJSONString(record) +","+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Batch insert of the given records in one mapper call; on failure the whole list is written
	 * to the error log as JSON.
	 */
	@Override
	public void insertList(List<AgentSelectedCoursePo> list) {
		try {
			agentSelectedCourseMapper.insertList(list);
		} catch (Exception e) {
			log.error("[encounter error, " +
					"record:" + JSON.toJSONString(list) +","+ e);
			throw new DalException(e);
		}
	}
	
	@Override
	public List<AgentFundAccountRelPo> findAgentIdsByCodes(List<String> codes) {
		try {
			return agentFundAccount2RelPoMapper.findAgentIdsByCodes(codes);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentIdsByCodes] [encounter error, " +
					"codes:" + JSON.toJSONString(codes) +","+ e);
			throw new DalException(e);
		}
	}

	@Override
	public List<ExtAgentPo> findMidsByCids(List<Integer> agentIds) {
		try {
			return extAgentMapper.findMidsByCids(agentIds);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findMidsByCids] [encounter error, " +
					"agentIds:" + JSON.toJSONString(agentIds) +","+ e);
			throw new DalException(e);
		}
	}

	@Override
	public void addExtAgent(ExtAgentPo record) {
		try {
			extAgentMapper.insertSelective(record);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [addExtAgent] [encounter error, " +
					"agentIds:" + JSON.toJSONString(record) +","+ e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentEmailPo getAgentEmail(Integer agentId) {
		try {
			return agentEmailPoMapper.getAgentEmailPoByAgentId(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentEmailPoByAgentId] [encounter error, " +
					"agentIds:" + JSON.toJSONString(agentId) +","+ e);
			throw new DalException(e);
		}
	}
	/**
	 * Upsert of an agent's single email row: it reads the current row through getAgentEmail,
	 * inserts when none exists and otherwise overwrites the email. A read failure is logged twice,
	 * once here and once inside getAgentEmail, and the DalException is wrapped again.
	 */
	@Override
	public void saveOrUpdateAgentEmail(Integer agentId, String agentDefaultEmail) {
		try {
			AgentEmailPo record = this.getAgentEmail(agentId);
			if (record == null){
				record = new AgentEmailPo();
				record.setAgentId(agentId);
				record.setEmail(agentDefaultEmail);
				agentEmailPoMapper.insertSelective(record);
			}else{
				record.setEmail(agentDefaultEmail);
				// The existing row is written back with updateByPrimaryKey, the full update rather
				// than the selective one, so every column takes the value held on the fetched
				// record.
				agentEmailPoMapper.updateByPrimaryKey(record);
			}
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentEmailPoByAgentId] [encounter error, " +
					"agentIds:" + JSON.toJSONString(agentId) +","+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Records an export request unless an unfinished task with the same agent, type, email and
	 * order date range is already pending and was created less than five minutes ago.
	 */
	@Override
	public void commitExportTask(Integer agentId, Byte type, Integer agentType,
			String email, Date start, Date end, Long courseNumber) {
		try {
			ExportDataTaskPo taskPo = exportDataTaskPoMapper.getHasNotCompleteTaskByAgentIdAndTaskTypeAndEmail(agentId, type, email, start, end);
			// 300000 ms is five minutes: a matching task created 240000 ms ago blocks a new one,
			// one created 360000 ms ago does not, and a new row is inserted beside it.
			if(taskPo == null || (new Date().getTime()-taskPo.getCreateTime().getTime()) > 300000){
				taskPo = new ExportDataTaskPo();
				taskPo.setAgentId(agentId);
				taskPo.setEmail(email);
				taskPo.setTaskType(type);
				taskPo.setOrderStartTime(start);
				taskPo.setOrderEndTime(end);
				// New tasks start with status 1; getExportDataTask later sets its fetched copies
				// to status 2.
				taskPo.setTaskStatus((byte) 1);
				// agentType is unboxed and narrowed to a byte, so a null agentType throws
				// NullPointerException, and values above 127 wrap to negative bytes.
				taskPo.setRoleType((byte)(int)agentType);
				taskPo.setCourseNumber(courseNumber);
				log.info("insert task "+JSON.toJSONString(taskPo));
				exportDataTaskPoMapper.insertSelective(taskPo);
			}
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [commitExportTask] [encounter error, " +
					"agentIds:" + JSON.toJSONString(agentId) +","+ e);
			throw new DalException(e);
		}
	}
	
	/**
	 * Fetch and batch update run in one REQUIRED transaction with rollback on any exception, so if
	 * updateRecords fails the fetch and any partial update are undone together and the caller gets
	 * DalException.
	 */
	@Transactional(rollbackFor = { BusinessException.class, DalException.class,
			Exception.class }, propagation = Propagation.REQUIRED)
	@Override
	public List<ExportDataTaskPo> getExportDataTask() {
		try {
			List<ExportDataTaskPo> res = exportDataTaskPoMapper.getExportDataTask();
			// The batch update is skipped when nothing is pending; the list, possibly empty or
			// null, is still returned as fetched.
			if(!CollectionUtils.isEmpty(res)){
				exportDataTaskPoMapper.updateRecords(res);
				// Status 2 is set on the returned objects only after the batch update succeeds, so
				// callers see the fetched tasks with status 2.
				for(ExportDataTaskPo task:res){
					task.setTaskStatus((byte)2);
				}
			}
			return res;
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getExportDataTask] [encounter error]"+ e);
			throw new DalException(e);
		}
	}
	
	@Override
	public int updateExportDataTask(ExportDataTaskPo record) {
		try {
			return exportDataTaskPoMapper.updateByStatus(record);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [updateExportDataTask] [encounter error]");
			throw new DalException(e);
		}
	}

	@Override
	public Integer findAgentsCountByAgentPathPrefixAndSearchKey(
			String rootAgentPath, String searchKey, Boolean isSelfSystem, Boolean canGenerateChild) {
		try {
			return agentMapper.findAgentsCountByAgentPathPrefixAndSearchKey(rootAgentPath, searchKey,isSelfSystem,canGenerateChild);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsCountByAgentPathPrefixAndSearchKey] [encounter error]");
			throw new DalException(e);
		}
	}
	
	@Override
	public int findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild(int isSelfSystem, List<Integer> rootAgentIdList, List<String> rootAgentPathList, int gradeLevel, int canGenerateChild) {
		try {
			return agentMapper.findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild(isSelfSystem, rootAgentIdList, rootAgentPathList, gradeLevel, canGenerateChild);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild] [encounter error]");
			throw new DalException(e);
		}
	}

	/**
	 * Blank search keys, including null, empty and whitespace-only, are turned into null before
	 * the count so the mapper sees one form for no filter.
	 */
	@Override
	public int getAgentsNumBySearchCondition(String agentPath, Integer agentGradeLevel, Boolean canGenerateChild,
			String searchKey, Boolean isSelfSystem) {
		try {
			if(StringUtils.isBlank(searchKey)){
				searchKey = null;
			}
			return agentMapper.getAgentsNumBySearchCondition(agentPath, agentGradeLevel, canGenerateChild, searchKey, isSelfSystem);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentsNumBySearchCondition] [encounter error,"+e+"]");
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> findAgentsBySearchCondition(String agentPath, Integer agentGradeLevel, Boolean canGenerateChild,
			String searchKey, Boolean isSelfSystem, Integer start, Integer offset) {
		try {
			if(StringUtils.isBlank(searchKey)){
				searchKey = null;
			}
			return agentMapper.findAgentsBySearchCondition(agentPath, agentGradeLevel, canGenerateChild, searchKey, isSelfSystem, start, offset);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsBySearchCondition] [encounter error,"+e+"]");
			throw new DalException(e);
		}
	}

	/**
	 * Same blank-to-null rule as above, but with no try block: mapper exceptions reach the caller
	 * as they are, not as DalException. The three methods after it follow the same pattern.
	 */
	@Override
	public int getAgentsNumBySearchConditionAndTopAgent(Integer topAgentId, Integer agentGradeLevel, String searchKey) {
		if(StringUtils.isBlank(searchKey)){
			searchKey = null;
		}
		return agentMapper.getAgentsNumBySearchConditionAndTopAgent(topAgentId, agentGradeLevel, searchKey);
	}

	@Override
	public List<AgentPo> findAgentsBySearchConditionAndTopAgent(Integer topAgentId, Integer agentGradeLevel,
			String searchKey, Integer start, Integer offset) {
		if(StringUtils.isBlank(searchKey)){
			searchKey = null;
		}
		return agentMapper.findAgentsBySearchConditionAndTopAgent(topAgentId, agentGradeLevel, searchKey, start, offset);
	}

	@Override
	public int getAgentsNumBySearchConditionAndLeadAgent(Integer leadAgentId, Integer agentGradeLevel,
			String searchKey) {
		if(StringUtils.isBlank(searchKey)){
			searchKey = null;
		}
		return agentMapper.getAgentsNumBySearchConditionAndLeadAgent(leadAgentId, agentGradeLevel, searchKey);
	}

	@Override
	public List<AgentPo> findAgentsBySearchConditionAndLeadAgent(Integer leadAgentId, Integer agentGradeLevel,
			String searchKey, Integer start, Integer offset) {
		if(StringUtils.isBlank(searchKey)){
			searchKey = null;
		}
		return agentMapper.findAgentsBySearchConditionAndLeadAgent(leadAgentId, agentGradeLevel, searchKey, start, offset);
	}
	
	@Override
	public List<Integer> findHasChildrenAgentIdList(List<Integer> agentIdList, boolean isSelfSystem) {
		try {
			return agentMapper.findHasChildrenAgentIdList(agentIdList,isSelfSystem);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findHasChildrenAgentIdList] [encounter error,"+e+"]");
			throw new DalException(e);
		}
	}
	@Override
	public List<AgentPo> getAgentBaseInfoByUserId(Integer userId, Integer userRole) {
		try {
			return agentMapper.getAgentBaseInfoByUserId(userId, userRole);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentBaseInfoByUserId] [encounter error,"+e+"]");
			throw new DalException(e);
		}
	}
	@Override
	public List<AgentPo> getAgentUserRoleInfoByIds(List<Integer> agentIds){
		try {
			return agentMapper.getAgentUserRoleInfoByIds(agentIds);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentUserRoleInfoByMobile] [encounter error while getAgentUserRoleInfoById id:"
					+ json.toJson(agentIds) + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public AgentPo findAgentById(Integer agentId){
		try {
			return agentMapper.findAgentById(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentById] [encounter error while getAgentInfoById id:"
					+ agentId + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public AgentFundAccountRelPo getAgentFundAccountRel(String code) {
		try {
			return agentFundAccount2RelPoMapper.getAgentFundAccountRelByCode(code);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentFundAccountRel] [encounter error while getAgentInfoByCode code:"
					+ code + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public UshangCashBackPo getUshangCashBackInfo(Integer agentId) {
		try {
			return agentMapper.getUshangCashBackInfo(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getUshangCashBackInfo] [encounter error while getUshangCashBackInfo agentId:"
					+ agentId + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Resolves the agent behind a login account and marks whether it is paused. A multi-account
	 * record wins and marks the session as a copy account with its handler; otherwise only a
	 * mobile account type is looked up by mobile. Any other type with no multi-account record
	 * returns null and leaves permission untouched. Mapper exceptions are not wrapped here.
	 */
	@Override
	public AgentPo getLoginAgentUserRoleInfoByAccountAndType(String accountId, Integer accountType,
			Map<String, Object> permission) {
		MultiAccountPo multiAccountPo = multiAccountMapper.getPoByAccountIdAndType(accountId, accountType);
		AgentPo agent = null;
		if(multiAccountPo != null){
			// These two entries are written into the caller's map before the agent is loaded, so
			// they remain set even if the agent lookup then returns null.
			permission.put("isAccountCopy", true);
			permission.put("whoIsHandler", multiAccountPo.getAccountId());
			agent = agentMapper.getAgentUserRoleInfoById(multiAccountPo.getAgentId());
		} else {
			if(accountType == MOBILE){
				permission.put("isAccountCopy", false);
				agent = agentMapper.getAgentUserRoleInfoByMobile(accountId);
			}
		}
		// A null agent ends the lookup before getTopAgentId, which needs the agent path.
		if(agent == null) return null;
		
		Boolean isPaused = false;
		// The paused state belongs to the top agent of the tree, so every agent under a paused top
		// agent is returned with paused true.
		int topAgent = getTopAgentId(agent);
		UshangPausedPo ushangPausedPo = ushangPausedMapper.selectByAgentId(topAgent);
		// Only a paused value equal to byte 1 counts as paused; a missing record or any other
		// value leaves isPaused false.
		if(ushangPausedPo != null && ushangPausedPo.getPaused().equals((byte)1)){
			isPaused = true;
		}
		agent.setPaused(isPaused);
		return agent;
	}
	
	/**
	 * Finds the top agent id by splitting agentPath on "/" and picking a fixed position, which
	 * depends on isSelfSystem. With isSelfSystem 0, one segment means the agent is itself the top
	 * and otherwise element 1 is used; for self-system agents the positions shift by one (two
	 * segments mean itself, otherwise element 2).
	 */
	private static int getTopAgentId(AgentPo agentPo){
		int topAgentId = -1;
		String agentPath = agentPo.getAgentPath();
		// String.split keeps a leading empty string but drops trailing ones, so "/7/9" gives ["",
		// "7", "9"] and a non-self-system agent resolves to 7, while "7/9" gives ["7", "9"] and
		// resolves to 9.
		String[] agentList = agentPath.split("/");
		if(agentList != null){
			if(agentPo.getIsSelfSystem() == 0){
				if(agentList.length==1){
					topAgentId = agentPo.getId();
				} else{
					// A segment that is not a number throws NumberFormatException, which escapes
					// the caller because it has no try block.
					topAgentId = Integer.valueOf(agentList[1]);
				}
			} else {
				// Example for a self-system agent: "/3/8/15" splits into ["", "3", "8", "15"], so
				// the top agent is 8; "/3" splits into ["", "3"], so the agent is its own top.
				if(agentList.length==2){
					topAgentId = agentPo.getId();
				} else{
					topAgentId = Integer.valueOf(agentList[2]);
				}
			}
		}
		return topAgentId;
	}

	@Override
	public void updateAgentPath(String agentPath, List<Integer> agentIds) {
		try {
			agentMapper.updateAgentPath(agentPath, agentIds);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [updateAgentPath] [encounter error while agentIds:"
					+ json.toJson(agentIds) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> findDeletedAgentsByMobile(String mobile) {
		try {
			return agentMapper.findDeletedAgentsByMobile(mobile);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findDeletedAgentsByMobile] [encounter error while mobile:"
					+ mobile + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Passes the id list to the mapper in one call and logs the ids as JSON when it fails.
	 */
	@Override
	public void increaseDeletedAgentDelStatusByIds(List<Integer> ids) {
		try {
			agentMapper.increaseDeletedAgentDelStatusByIds(ids);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [increaseAgentDeletedStatusByIds] [encounter error while  ids:"
					+ json.toJson(ids) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentWhetherDelOrNot(Integer agentId) {
		try {
			return agentMapper.getAgentWhetherDelOrNot(agentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentWhetherDelOrNot] [encounter error while  ids:"
					+ json.toJson(agentId) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> findAgentsByIdsWhetherDelOrNot(List<Integer> agentIds) {
		try {
			return agentMapper.findAgentsByIdsWhetherDelOrNot(agentIds);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findAgentsByIdsWhetherDelOrNot] [encounter error,"+ e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentKefuMobileRelPo getAgentKefuMobileRelPoByTopAgent(Integer topAgentId) {
		try {
			return agentKefuMobileRelMapper.getAgentKefuMobileRelPoByAgentId(topAgentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentKefuMobileRelPoByAgentId] [encounter error while  id:"
					+ json.toJson(topAgentId) + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * A null top agent returns an immutable empty list without touching the database; a blank
	 * query becomes null and any other query is trimmed before the mapper call.
	 */
	@Override
	public List<AgentPo> getAllChildAgentByTopAgentIdAndQuery(Integer topAgentId, String query) {
		if(null == topAgentId) return Collections.emptyList();
		if(StringUtils.isBlank(query)){
			query = null;
		}else{
			query = query.trim();
		}
		try {
			return agentMapper.getAllChildAgentByTopAgentIdAndQuery(topAgentId, query);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAllChildAgentByTopAgentId] [encounter error while topAgentId:"
					+ json.toJson(topAgentId) + "," + e);
			throw new DalException(e);
		}
	}

	/**
	 * Same null guard as above: no top agent id means an immutable empty id list and no database
	 * call.
	 */
	@Override
	public List<Integer> getAllChildAgentIdsByTopAgentId(Integer topAgentId) {
		if(null == topAgentId) return Collections.emptyList();
		try {
			return agentMapper.getAllChildAgentIdsByTopAgentId(topAgentId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAllChildAgentIdsByTopAgentId] [encounter error while topAgentId:"
					+ json.toJson(topAgentId) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getEffectAgentPoByTopAgentAndMobile(Integer topAgent, String mobile) {
		try {
			return agentMapper.getEffectAgentPoByTopAgentAndMobile(topAgent, mobile);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getEffectAgentPoByTopAgentAndMobile] [encounter error while topAgentId:"
					+ json.toJson(topAgent) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentPoWithGradeById(Integer agentId, Boolean isSelfSystem) {
		try {
			return agentMapper.getAgentPoWithGradeById(agentId, isSelfSystem);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentPoWithGradeById] [encounter error while agentId:"
					+ json.toJson(agentId) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo getAgentPoWithGradeByMobile(String mobile, Boolean isSelfSystem) {
		try {
			return agentMapper.getAgentPoWithGradeByMobile(mobile, isSelfSystem);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAgentPoWithGradeByMobile] [encounter error while mobile:"
					+ json.toJson(mobile) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public AgentPo findThirdPlatFormAgentByAppIdAndOpenId(String appId, String openId) {
		try {
			return agentMapper.findThirdPlatFormAgentByAppIdAndOpenId(appId, openId);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [findThirdPlatFormAgentByAppIdAndOpenId] [encounter error while mobile:"
					+ json.toJson(openId) + "," + e);
			throw new DalException(e);
		}
	}

	@Override
	public List<AgentPo> selectAgentPoFrom(Integer id, Integer size) {
		try {
			return agentMapper.selectAgentPoFrom(id, size);
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [selectAgentPoFrom] [encounter error while mobile:"
					+ json.toJson(id) + "," + e);
			throw new DalException(e);
		}
	}
	
	@Override
	public List<AgentPo> getAllTopAgentList() {
		try {
			return agentMapper.getAllTopAgentList();
		} catch (Exception e) {
			log.error("[AgentInfoDalService] [getAllTopAgentList] [encounter error]", e);
			throw new DalException(e);
		}
	}
	
	/**
	 * An empty or null id list returns an immutable empty list right away, so the mapper never
	 * receives an empty list.
	 */
	@Override
	public List<AgentPo> getAgentInfoList(List<Integer> agentIdList){
		if(CollectionUtils.isEmpty(agentIdList)) return Collections.emptyList();
		try {
			return agentMapper.getAgentInfoList(agentIdList);
		} catch (Exception ex) {
			log.error("encount error, agentIdList:{}", json.toJson(agentIdList), ex);
			throw new DalException(ex);
		}
		
	}
	
	/**
	 * The name filter is trimmed, and a blank name becomes null; countAgent below applies the same
	 * rule, so a page and its total count use matching filters.
	 */
	@Override
	public List<AgentPo> listAgent(Integer topAgentId, String name, Boolean isLeader, Integer level, Integer from,
			Integer size) {
		try {
			return agentMapper.searchAgent(topAgentId, StringUtils.isBlank(name) ? null : name.trim(), isLeader, level, from, size);
		} catch (Exception ex) {
			log.error("topAgentId:{},name:{},isLeader:{},level:{},from:{},size:{},exception -", topAgentId, name, isLeader, level, from, size, ex);
			throw new DalException(ex);
		}
	}
	
	@Override
	public Integer countAgent(Integer topAgentId, String name, Boolean isLeader, Integer level) {
		try {
			return agentMapper.countAgent(topAgentId, StringUtils.isBlank(name) ? null : name.trim(), isLeader, level);
		} catch (Exception ex) {
			// The error log has six placeholders and is given four values, so the exception itself
			// is not logged; it is kept only as the cause inside DalException.
			log.error("topAgentId:{},name:{},isLeader:{},level:{},exception -", topAgentId, name, isLeader, level);
			throw new DalException(ex);
		}
	}

	@Override
	public List<AgentPo> listAgentByLeaderId(Integer leaderAgentId, String key, Integer level, Integer from, Integer size){
		try {
			return agentMapper.listAgentByLeaderId(leaderAgentId, key, level, from, size);
		} catch (Exception ex) {
			log.error("leaderAgentId:{},exception -", leaderAgentId, ex);
			throw new DalException(ex);
		}
	}
	
	@Override
	public Integer countAgentByLeaderId(Integer leaderAgentId, String key, Integer level){
		try {
			return agentMapper.countAgentByLeaderId(leaderAgentId, key, level);
		} catch (Exception ex) {
			log.error("leaderAgentId:{},exception -", leaderAgentId, ex);
			throw new DalException(ex);
		}
	}

	@Override
	public List<AgentPo> getLeaderAgentList(Integer topAgentId){
		try {
			return agentMapper.getLeaderUke(topAgentId);
		} catch (Exception ex) {
			log.error("topAgentId:{},exception -", topAgentId, ex);
			throw new DalException(ex);
		}
	}
	
	@Override
	public List<AgentPo> getAgentDirectUnderTopAgent(Integer topAgentId, Integer from, Integer size){
		try {
			return agentMapper.listAgentDirectUnderTopAgent(topAgentId, from, size);
		} catch (Exception e) {
			log.error("topAgentId:{},from:{},size:{},exception -",
					topAgentId, from, size, e);
			throw new DalException(e);
		}
	}
	
	@Override
	public Integer countAgentDirectUnderTopAgent(Integer topAgentId){
		try {
			return agentMapper.countAgentDirectUnderTopAgent(topAgentId);
		} catch (Exception e) {
			log.error("topAgentId:{},exception -",topAgentId, e);
			throw new DalException(e);
		}
	}

	/**
	 * The query string is passed to the mapper as given, without the trimming or blank-to-null
	 * step used elsewhere in this class.
	 */
	@Override
	public List<AgentPo> getAgentDirectUnderUshang(Integer topAgentId, String query) {
		try {
			return agentMapper.getAgentDirectUnderUshangWithQury(topAgentId, query);
		} catch (Exception e) {
			log.error("encout error, topAgentId:{}, query:{}, exception -", topAgentId, query, e);
			throw new DalException(e);
		}
	}
	
}
