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
	
	List<AgentUserRelWithConfPo> getUSStudentInfoByConditions(Integer topAgentId, String keyword, Integer relDeleteStatus, Integer followResult, int offset, int limit,int rent);

	List<AgentUserRelWithConfPo> getUKStudentInfoByConditions(Integer topAgentId,Integer relDeleteStatus,  String keyword, Integer followResult, Integer studentGrade, int offset, int limit, int rent,int sortType,int status);

	List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsAsc(List<Integer> searchStudentId, Integer topAgentId, Integer type);
	
	List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsDesc(List<Integer> searchStudentId, Integer topAgentId, Integer type);

	List<AgentPo> getAgentInfoListByAgentIds(List<Integer> agentIdList);
	
	List<AgentPo> getStudentAgentInfoByMobiles(List<String> mobileList);

	int getUSStudentInfoByConditionsCount(Integer topAgentId, String keyword, Integer relDeleteStatus, Integer followResult);

	int getUKStudentInfoByConditionsCount(Integer topAgentId, Integer relDeleteStatus, String keyword, Integer studentGrade,  Integer followResult, Byte type);

	AgentUserRelWithConfPo getOneStudentInfo(Integer topAgentId,String mobile,Integer type,Integer relDeleteStatus);

	AgentPo getStudentAgentInfoByMobile(String mobile);

	AgentPo getStudentAgentInfoByAgentId(Integer agentId);

	OrderMoneyInfoPo getOrderMoneyInfoByStudentId(Integer agentId,Integer topAgentId,Integer type);
	
	List<ChannelOrderInfoPo> getStudentOrderInfoList(Integer agentId,Integer topAgentId,Integer type,int offset,int limit);

	List<VideoCourseBasePo> getVideoCourseInfoByNumbers(List<Long> videoCourseNumbers);

	List<OrgCourseBasePo> getOrgCourseInfoByNumbers(List<Long> orgCourseNumbers);

	List<ClassCourseLittleBasePo> getClassCourseInfoByNumbers(List<Long> classCourseNumbers);
	
	int getStudentOrderInfoListCount(Integer studentId,Integer topAgentId,Integer type);

	AgentUserRelPo getUserRelPoByStudentMobileAndTopAgentContainOverTime(String studentMobile, Integer topAgentId);

	AgentUserRelConfPo getPoByAgentId(Integer topAgentId);


	void batchDeleteByPrimaryKeys(List<Integer> studentId);

	void deleteByPrimaryKey(Integer id);

	void insertRecordSelected(AgentUserRelPo rel);

	AgentPo getAgentInfoByAgentId(Integer toAgentId);

	List<AgentUserRelWithConfPo> getUSAllStudentWithConfByTopAgentId(Integer topAgentId);
	
	List<OrderMoneyInfoPo> getOrderMoneyInfoByAgentUserIdAndUserRole(Integer studentId, Integer topAgentId);

	List<AgentPo> getStudentAgentInfoByMobilesAndTopAgentId(
			List<String> mobileList, Integer topAgentId);
	
	AgentPo getStudentAgentInfoByMobileAndTopAgentId(
			String mobile, Integer topAgentId);

	AgentUserRelConfPo getAgentUserRelConfByTopAgentId(Integer topAgentId);

	void batchInsertSelective(List<AgentUserRelPo> rels);

	void insertPartnerRecordSelected(AgentUserRelWithPartnerPo agentUserRelWithPartnerPo);

	List<AgentUserRelPo> getStudentBelongInfo(Integer topAgentId, List<Long> studentNumberList);

	List<AgentUserRelPo> getAgentUserRelList(List<String> type, Integer topAgentId);

	Integer getTotalStudentNumber(Integer topAgentId);

	Integer getMonthIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	Integer getWeekIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	Integer getYestodayIncreaseStudentNum(Integer topAgentId, Date startTime, Date endTime);

	List<AgentUserRelWithConfPo> getPcUSStudentInfoByConditions(Integer topAgentId, String keyword, Integer type,Integer followResult, Integer offset, Integer limit);

	List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(List<Integer> type, Integer topAgentId, Integer type2);

	Integer countStudent(Integer topAgentId, String keyword, Integer type,Integer followResult);

	AgentUserRelPo getAgentUserRelById(Integer relId);

	void updatePartnerPoByPrimaryKeySelective(AgentUserRelWithPartnerPo rel);

	List<AgentUserRelWithConfPo> list2GradeUkStudentInfoByConditions(Integer topAgentId, Integer type, String keyword, Integer followResult, Integer gradeId, Integer offset, Integer limit, Byte isSchool);

	int count2GradeUkStudentInfoByConditions(Integer topAgentId, Integer type, String keyword, Integer followResult, Integer gradeId, Byte isSchool);
}
