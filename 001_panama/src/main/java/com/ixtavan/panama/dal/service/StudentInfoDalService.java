/*
 * Declares data access for students tied to agents: AgentUserRelPo relations under a top agent,
 * their AgentUserRelConfPo settings, AgentPo agent records, order money and order lists, and
 * video, org and class course records looked up by Long numbers. Search methods come in US and UK
 * forms, and each list query that takes start and offset has a count method taking its main
 * filters without paging. Writes cover single and batch insert, delete by one primary key or a key
 * list, and a selective update of partner records.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentUserRelConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithPartnerPo;
import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.ClassCourseLittleBasePo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;
import com.ixtavan.panama.dal.po.OrgCourseBasePo;
import com.ixtavan.panama.dal.po.VideoCourseBasePo;

import java.util.Date;
import java.util.List;

public interface StudentInfoDalService {
	
	List<AgentUserRelPo> getAllStudentByTopAgentId(Integer topAgentId);
	
	List<AgentUserRelPo> getAllStudentByTopAndEffectiveAgentId(Integer topAgentId,Integer agentId);
	
	/**
	 * Paging and orderType are primitive ints and can't be null; getUSStudentInfoByConditionsCount
	 * takes the same four filters without them.
	 */
	List<AgentUserRelWithConfPo> getUSStudentInfoByConditions(Integer topAgentId, String query, Integer studentType, Integer sourceType, int start, int offset,int orderType);

	/**
	 * Adds agentId plus belongTimeType and belongTimeForever as ints; the matching count method
	 * takes belongTimeType as a Byte and has no belongTimeForever, so a caller sharing one value
	 * must convert it.
	 */
	List<AgentUserRelWithConfPo> getUKStudentInfoByConditions(Integer topAgentId,Integer agentId,  String query, Integer studentType, Integer sourceType, int start, int offset, int belongTimeType,int belongTimeForever,int orderType);

	/**
	 * Shares its signature with getOrderMoneyInfoByStudentIdsDesc and listStudentOrderMoneyInfo,
	 * so a caller picks the query by method, not by argument.
	 */
	List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsAsc(List<Integer> studentIds, Integer userId, Integer userRole);
	
	List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsDesc(List<Integer> studentIds, Integer userId, Integer userRole);

	List<AgentPo> getAgentInfoListByAgentIds(List<Integer> agentIdList);
	
	List<AgentPo> getStudentAgentInfoByMobiles(List<String> mobileList);

	int getUSStudentInfoByConditionsCount(Integer topAgentId, String query, Integer studentType, Integer sourceType);

	int getUKStudentInfoByConditionsCount(Integer topAgentId, Integer agentId, String query, Integer studentType,  Integer sourceType, Byte belongTimeType);

	/**
	 * Takes a mobile and two separate user ids alongside topAgentId, and returns a single
	 * AgentUserRelWithConfPo.
	 */
	AgentUserRelWithConfPo getOneStudentInfo(Integer topAgentId,String studentMobile,Integer gsxUserId,Integer fwhUserId);

	AgentPo getStudentAgentInfoByMobile(String mobile);

	AgentPo getStudentAgentInfoByAgentId(Integer agentId);

	OrderMoneyInfoPo getOrderMoneyInfoByStudentId(Integer studentId,Integer userId,Integer userRole);
	
	/**
	 * Takes int start and offset for one student's orders; getStudentOrderInfoListCount takes the
	 * same three ids for the total.
	 */
	List<ChannelOrderInfoPo> getStudentOrderInfoList(Integer studentId,Integer userId,Integer userRole,int start,int offset);

	/**
	 * The three course lookups take Long numbers, unlike the Integer ids used elsewhere in this
	 * interface.
	 */
	List<VideoCourseBasePo> getVideoCourseInfoByNumbers(List<Long> videoCourseNumbers);

	List<OrgCourseBasePo> getOrgCourseInfoByNumbers(List<Long> orgCourseNumbers);

	List<ClassCourseLittleBasePo> getClassCourseInfoByNumbers(List<Long> classCourseNumbers);
	
	int getStudentOrderInfoListCount(Integer studentId,Integer userId,Integer userRole);

	AgentUserRelPo getUserRelPoByStudentMobileAndTopAgentContainOverTime(String studentMobile, Integer topAgentId);

	/**
	 * Has the same signature as getAgentUserRelConfByTopAgentId below.
	 */
	AgentUserRelConfPo getPoByAgentId(Integer topAgentId);


	/**
	 * Deletes by a list of Integer primary keys; deleteByPrimaryKey is the single-key form.
	 */
	void batchDeleteByPrimaryKeys(List<Integer> ids);

	void deleteByPrimaryKey(Integer id);

	void insertRecordSelected(AgentUserRelPo rel);

	AgentPo getAgentInfoByAgentId(Integer parentAgentId);

	List<AgentUserRelWithConfPo> getUSAllStudentWithConfByTopAgentId(Integer topAgentId);
	
	List<OrderMoneyInfoPo> getOrderMoneyInfoByAgentUserIdAndUserRole(Integer userId, Integer userRole);

	List<AgentPo> getStudentAgentInfoByMobilesAndTopAgentId(
			List<String> mobileList, Integer topAgentId);
	
	AgentPo getStudentAgentInfoByMobileAndTopAgentId(
			String mobile, Integer topAgentId);

	AgentUserRelConfPo getAgentUserRelConfByTopAgentId(Integer topAgentId);

	/**
	 * Batch form of insertRecordSelected for a list of AgentUserRelPo.
	 */
	void batchInsertSelective(List<AgentUserRelPo> rels);

	void insertPartnerRecordSelected(AgentUserRelWithPartnerPo agentUserRelWithPartnerPo);

	/**
	 * Takes Long user ids, while studentIds elsewhere are Integer.
	 */
	List<AgentUserRelPo> getStudentBelongInfo(Integer topAgentId, List<Long> userIdList);

	List<AgentUserRelPo> getAgentUserRelList(List<String> mobileList, Integer topAgentId);

	Integer getTotalStudentNumber(Integer topAgentId);

	/**
	 * The month, week and yesterday counts share one signature taking startTime and endTime, so
	 * each caller supplies its own window.
	 */
	Integer getMonthIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	Integer getWeekIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	Integer getYestodayIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	List<AgentUserRelWithConfPo> getPcUSStudentInfoByConditions(Integer topAgentId, String query, Integer studentType,Integer sourceType, Integer start, Integer offset);

	List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(List<Integer> studentIds, Integer userId, Integer userRole);

	Integer countStudent(Integer topAgentId, String query, Integer studentType,Integer sourceType);

	AgentUserRelPo getAgentUserRelById(Integer relId);

	void updatePartnerPoByPrimaryKeySelective(AgentUserRelWithPartnerPo rel);

	/**
	 * Takes belongTimeType as a Byte, like the UK count method, and Integer paging instead of int.
	 */
	List<AgentUserRelWithConfPo> list2GradeUkStudentInfoByConditions(Integer topAgentId, Integer agentId, String query, Integer studentType, Integer sourceType, Integer start, Integer offset, Byte belongTimeType);

	int count2GradeUkStudentInfoByConditions(Integer topAgentId, Integer agentId, String query, Integer studentType, Integer sourceType, Byte belongTimeType);
}
