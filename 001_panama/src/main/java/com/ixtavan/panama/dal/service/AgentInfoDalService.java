package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentEmailPo;
import com.ixtavan.panama.dal.po.AgentFundAccountRelPo;
import com.ixtavan.panama.dal.po.AgentKefuMobileRelPo;
import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.AgentRoleRelPo;
import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;
import com.ixtavan.panama.dal.po.ChildAgentData;
import com.ixtavan.panama.dal.po.ExportDataTaskPo;
import com.ixtavan.panama.dal.po.ExtAgentPo;
import com.ixtavan.panama.dal.po.UshangCashBackPo;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AgentInfoDalService {

    AgentPo getAgentPoByMobile(String name) throws DalException;

    List<AgentRoleRelPo> findAgentRoleRelByAgentId(int agentRoleRel) throws DalException;

    AgentPo getAgentUserRoleInfoByMobile(String mobile) throws DalException;

    List<AgentPo> getAgentUserRoleInfoByIds(List<Integer> agentRoleRel);
    
    int getAgentNumByCondition(int agentId, String keywords, Integer agentLevel, Boolean agentType, Boolean partner) throws DalException;

	List<AgentPo> findAgentsHaveGradeInfoByCondition(int agentId,  String keywords, Integer agentLevel, Boolean agentType, Boolean partner, PageDto page) throws DalException;

	AgentPo getAgentUserRoleInfoById(int agentId) throws DalException;

	void saveOrUpdate(AgentPo agentPo) throws DalException;

    AgentPo getAgentBaseInfoByMobile(String mobile);

    AgentPo getAgentBaseInfoById(Integer agentId);

    List<AgentPo> getAllAgent(int startNum, int pageSize);

    List<AgentPo> findAgentsByIds(List<Integer> agentIds);

    double getAgentOwnGeneralIncomeData(Date beginDate, Date endDate, int agentId, String status);

    double getSelfSystemLeaderIncomeData(Date beginDate, Date endDate, int agentId);

    int getAgentOrderNumber(Date beginDate, Date endDate, int agentId, String status);

    double getAgentDealPayAmmount(Date beginDate, Date endDate, int agentId, String status);
    
    List<ChildAgentData> findChildAgentData(Date beginDate, Date endDate, int agentId, Boolean sort, String timeType, String productType, int pageNum, int sortIndex, Integer type, Byte roleType);

    List<ChildAgentData> findChildAgentData(Date beginDate, Date endDate, int agentId, Boolean sort, int pageNum, int sortIndex, Integer type, Byte roleType, List<AgentPo> agentList);

    void saveOrUpdateAgentFundAccountRel(AgentFundAccountRelPo po);

    AgentFundAccountRelPo getAgentFundAccountRelByAgentIdAndAccountType(int agentId, int accountType);

    List<AgentPo> findAgentsByFatherId(int agentId);

    AgentPo getAgentBaseInfoByIdForUpdate(Integer agentId);

	List<Long> findSelectedCourseNumbersByAgentId(int agentId);

	List<AgentSelectedCoursePo> listSelectedCourseByAgentIdAndCourseNumber(Integer agentId, Long courseNumber);

	void deleteSelectedCourse(AgentSelectedCoursePo agentSelectedCoursePo);
	
	void deleteList(List<AgentSelectedCoursePo> agentSelectedCourse);

	void deleteSelectedCourse(Long courseNumber);

	void insertSelective(AgentSelectedCoursePo agentSelectedCourse);

	void insertList(List<AgentSelectedCoursePo> agentSelectedCourse);

    List<AgentFundAccountRelPo> findAgentIdsByCodes(List<String> list);

    List<ExtAgentPo> findMidsByCids(List<Integer> list);

    void addExtAgent(ExtAgentPo extAgentPo);

    AgentEmailPo getAgentEmail(Integer agentId);

	void saveOrUpdateAgentEmail(Integer agentId, String email);

	void commitExportTask(Integer agentId, Byte logType, Integer logVersion, String logContent, Date beginDate, Date endDate, Long orgId);

    List<ExportDataTaskPo> getExportDataTask();

	int updateExportDataTask(ExportDataTaskPo exportDataTaskPo);

    Integer findAgentsCountByAgentPathPrefixAndSearchKey(String agentPathPrefix, String keywords, Boolean agentType, Boolean partner);

    int findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild(int agentId, List<Integer> empty, List<String> emptyList, int pageNo, int pageSize);

    int getAgentsNumBySearchCondition(String keywords, Integer agentLevel, Boolean agentType, String startTime, Boolean partner);

    List<AgentPo> findAgentsBySearchCondition(String keywords, Integer agentLevel, Boolean agentType, String startTime, Boolean partner, Integer startIndex, Integer pageSize);

    int getAgentsNumBySearchConditionAndTopAgent(Integer topAgentId, Integer agentLevel, String keywords);

    List<AgentPo> findAgentsBySearchConditionAndTopAgent(Integer topAgentId, Integer agentLevel, String startTime, Integer startIndex, Integer pageSize);

    int getAgentsNumBySearchConditionAndLeadAgent(Integer topAgentId, Integer agentLevel, String keywords);

    List<AgentPo> findAgentsBySearchConditionAndLeadAgent(Integer topAgentId, Integer agentLevel, String startTime, Integer startIndex, Integer pageSize);
    
    List<Integer> findHasChildrenAgentIdList(List<Integer> agentIds, boolean smart);

    List<AgentPo> getAgentBaseInfoByUserId(Integer userId,Integer type);

    AgentPo findAgentById(Integer master);
    AgentFundAccountRelPo getAgentFundAccountRel(String outAgentId);

    UshangCashBackPo getUshangCashBackInfo(Integer agentId);

    List<AgentPo> findDeletedAgentsByMobile(String mobile);

    void increaseDeletedAgentDelStatusByIds(List<Integer> agentIds);

    AgentPo getLoginAgentUserRoleInfoByAccountAndType(String account, Integer type, Map<String,Object> response);

    void updateAgentPath(String path, List<Integer> agentIds);

    AgentPo getAgentWhetherDelOrNot(Integer agentId);

    List<AgentPo> findAgentsByIdsWhetherDelOrNot(List<Integer> agentIdList);

    AgentKefuMobileRelPo getAgentKefuMobileRelPoByTopAgent(Integer topAgent);
    
    List<AgentPo> getAllChildAgentByTopAgentIdAndQuery(Integer topAgentId, String query);

    List<Integer> getAllChildAgentIdsByTopAgentId(Integer topAgentId);


    AgentPo getEffectAgentPoByTopAgentAndMobile(Integer topAgentId, String mobile);


    AgentPo getAgentPoWithGradeById(Integer agentId, Boolean isLeaf);


    AgentPo getAgentPoWithGradeByMobile(String mobile, Boolean isLeaf);


    AgentPo findThirdPlatFormAgentByAppIdAndOpenId(String appId, String userId);


    List<AgentPo> selectAgentPoFrom(Integer from, Integer size);

    List<AgentPo> getAllTopAgentList();

	List<AgentPo> getAgentInfoList(List<Integer> agentIdList);

	List<AgentPo> listAgent(Integer gradeLevel, String key, Boolean effect, Integer role, Integer offset, Integer limit);

	Integer countAgent(Integer gradeLevel, String key, Boolean effect, Integer parseInt);

	List<AgentPo> listAgentByLeaderId(Integer leaderId, String key, Integer role, Integer offset, Integer limit);

	Integer countAgentByLeaderId(Integer leaderId, String key, Integer role);

	List<AgentPo> getLeaderAgentList(Integer uid);

	List<AgentPo> getAgentDirectUnderTopAgent(Integer topAgentId, Integer offset, Integer limit);

	Integer countAgentDirectUnderTopAgent(Integer topAgentId);

	List<AgentPo> getAgentDirectUnderUshang(Integer id, String key);
    
}
