/*
 * Declares the agent reads and writes of this module. Agents can be found by mobile, id, user id,
 * account, or third-party app id and open id. Paged searches each have a count method over the
 * same filters. Income, order and payment figures are read over a date range. Fund account, email,
 * export task, selected course and deleted-agent rows are also covered. Paged finders take a start
 * offset with a size or a PageDto, so the count partner needs identical filter arguments to
 * describe the same rows.
 */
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

    /**
     * Declares DalException, as do a handful of methods right after it; most methods in this
     * interface declare no exception.
     */
    AgentPo getAgentPoByMobile(String mobile) throws DalException;

    List<AgentRoleRelPo> findAgentRoleRelByAgentId(int agentId) throws DalException;

    AgentPo getAgentUserRoleInfoByMobile(String mobile) throws DalException;

    List<AgentPo> getAgentUserRoleInfoByIds(List<Integer> agentIds);
    
    /**
     * Count partner of findAgentsHaveGradeInfoByCondition, taking the same parent id and filters
     * without the PageDto.
     */
    int getAgentNumByCondition(int parentAgentId, String searchKey, Integer agentLevel, Boolean canGenerateChild, Boolean isSelfSystem) throws DalException;

	List<AgentPo> findAgentsHaveGradeInfoByCondition(int parentAgentId,  String searchKey, Integer agentLevel, Boolean canGenerateChild, Boolean isSelfSystem, PageDto pageDto) throws DalException;

	AgentPo getAgentUserRoleInfoById(int agentId) throws DalException;

	void saveOrUpdate(AgentPo agentPo) throws DalException;

    AgentPo getAgentBaseInfoByMobile(String mobile);

    AgentPo getAgentBaseInfoById(Integer agentId);

    List<AgentPo> getAllAgent(int startNum, int pageSize);

    List<AgentPo> findAgentsByIds(List<Integer> agentIds);

    /**
     * This and the two order and payment reads below share start, end, agentId and exceptRuleId,
     * so one argument set yields all three figures for the same window.
     */
    double getAgentOwnGeneralIncomeData(Date start, Date end, int agentId, String exceptRuleId);

    /**
     * Takes no exceptRuleId, unlike its neighbours, so its figure is not filtered the same way.
     */
    double getSelfSystemLeaderIncomeData(Date beginDate, Date endDate, int agentId);

    int getAgentOrderNumber(Date start, Date end, int agentId, String exceptRuleId);

    double getAgentDealPayAmmount(Date start, Date end, int agentId, String exceptRuleId);
    
    /**
     * This overload takes agentPath and searchKey to pick children. The next takes a prebuilt
     * listChild instead, and both share the date range, dataType, order, achievementType and
     * isSelfSystem.
     */
    List<ChildAgentData> findChildAgentData(Date startDate, Date endDate, int agentId, Boolean isSelfSystemLeader, String agentPath, String searchKey, int dataType, int order, Integer achievementType, Byte isSelfSystem);

    List<ChildAgentData> findChildAgentData(Date startDate, Date endDate, int agentId, Boolean isSelfSystemLeader, int dataType, int order, Integer achievementType, Byte isSelfSystem, List<AgentPo> listChild);

    void saveOrUpdateAgentFundAccountRel(AgentFundAccountRelPo po);

    AgentFundAccountRelPo getAgentFundAccountRelByAgentIdAndAccountType(int agentId, int accountType);

    List<AgentPo> findAgentsByFatherId(int fatherAgentId);

    AgentPo getAgentBaseInfoByIdForUpdate(Integer agentId);

	List<Long> findSelectedCourseNumbersByAgentId(int agentId);

	List<AgentSelectedCoursePo> listSelectedCourseByAgentIdAndCourseNumber(Integer agentId, Long courseNumber);

	/**
	 * deleteSelectedCourse is overloaded. This form takes a whole AgentSelectedCoursePo, while the
	 * Long form takes only a course number and no agent id.
	 */
	void deleteSelectedCourse(AgentSelectedCoursePo agentSelectedCoursePo);
	
	/**
	 * deleteList and insertList are the list forms of the single-row delete and insertSelective.
	 */
	void deleteList(List<AgentSelectedCoursePo> agentSelectedCourse);

	void deleteSelectedCourse(Long courseNumber);

	void insertSelective(AgentSelectedCoursePo agentSelectedCourse);

	void insertList(List<AgentSelectedCoursePo> agentSelectedCourse);

    List<AgentFundAccountRelPo> findAgentIdsByCodes(List<String> codes);

    List<ExtAgentPo> findMidsByCids(List<Integer> agentIds);

    void addExtAgent(ExtAgentPo extAgentPo);

    AgentEmailPo getAgentEmail(Integer agentId);

	void saveOrUpdateAgentEmail(Integer agentId, String email);

	/**
	 * Records an export request with its filters. getExportDataTask then reads tasks and
	 * updateExportDataTask writes one back, returning an int.
	 */
	void commitExportTask(Integer agentId, Byte type, Integer agentType, String email, Date start, Date end, Long courseNumber);

    List<ExportDataTaskPo> getExportDataTask();

	int updateExportDataTask(ExportDataTaskPo exportDataTaskPo);

    /**
     * Booleans are boxed here, so null can be passed for isSelfSystem and canGenerateChild.
     */
    Integer findAgentsCountByAgentPathPrefixAndSearchKey(String rootAgentPath, String searchKey, Boolean isSelfSystem, Boolean canGenerateChild);

    /**
     * Takes parallel rootAgentIdList and rootAgentPathList lists, and its flags are plain ints
     * rather than Booleans.
     */
    int findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild(int isSelfSystem, List<Integer> rootAgentIdList, List<String> rootAgentPathList, int gradeLevel, int canGenerateChild);

    /**
     * Count partner of findAgentsBySearchCondition, taking the same filters without start and
     * offset.
     */
    int getAgentsNumBySearchCondition(String agentPath, Integer agentGradeLevel, Boolean canGenerateChild, String searchKey, Boolean isSelfSystem);

    List<AgentPo> findAgentsBySearchCondition(String agentPath, Integer agentGradeLevel, Boolean canGenerateChild, String searchKey, Boolean isSelfSystem, Integer start, Integer offset);

    /**
     * Same pairing as above, scoped by top agent; the lead agent pair below follows the same
     * shape.
     */
    int getAgentsNumBySearchConditionAndTopAgent(Integer topAgentId, Integer agentGradeLevel, String searchKey);

    List<AgentPo> findAgentsBySearchConditionAndTopAgent(Integer topAgentId, Integer agentGradeLevel, String searchKey, Integer start, Integer offset);

    int getAgentsNumBySearchConditionAndLeadAgent(Integer leadAgentId, Integer agentGradeLevel, String searchKey);

    List<AgentPo> findAgentsBySearchConditionAndLeadAgent(Integer leadAgentId, Integer agentGradeLevel, String searchKey, Integer start, Integer offset);
    
    /**
     * Takes a candidate id list and returns Integer ids for the given isSelfSystem flag, so its
     * result is a subset-shaped list rather than AgentPo rows.
     */
    List<Integer> findHasChildrenAgentIdList(List<Integer> agentIdList, boolean isSelfSystem);

    List<AgentPo> getAgentBaseInfoByUserId(Integer userId,Integer userRole);

    AgentPo findAgentById(Integer agentId);
    AgentFundAccountRelPo getAgentFundAccountRel(String code);

    UshangCashBackPo getUshangCashBackInfo(Integer agentId);

    /**
     * Deleted rows are found by mobile here, and their ids feed
     * increaseDeletedAgentDelStatusByIds.
     */
    List<AgentPo> findDeletedAgentsByMobile(String mobile);

    void increaseDeletedAgentDelStatusByIds(List<Integer> agentIds);

    /**
     * permission is a loose string-keyed map passed along with the account id and account type.
     */
    AgentPo getLoginAgentUserRoleInfoByAccountAndType(String accountId, Integer accountType, Map<String,Object> permission);

    /**
     * Takes one path string and a list of agent ids to apply it to.
     */
    void updateAgentPath(String path, List<Integer> agentIds);

    AgentPo getAgentWhetherDelOrNot(Integer agentId);

    /**
     * List form of getAgentWhetherDelOrNot, taking ids to resolve in one call.
     */
    List<AgentPo> findAgentsByIdsWhetherDelOrNot(List<Integer> agentIdList);

    AgentKefuMobileRelPo getAgentKefuMobileRelPoByTopAgent(Integer topAgent);
    
    List<AgentPo> getAllChildAgentByTopAgentIdAndQuery(Integer topAgentId, String query);

    List<Integer> getAllChildAgentIdsByTopAgentId(Integer topAgentId);


    AgentPo getEffectAgentPoByTopAgentAndMobile(Integer topAgentId, String mobile);


    AgentPo getAgentPoWithGradeById(Integer agentId, Boolean isSelfSystem);


    AgentPo getAgentPoWithGradeByMobile(String mobile, Boolean isSelfSystem);


    AgentPo findThirdPlatFormAgentByAppIdAndOpenId(String appId, String openId);


    /**
     * Paged by from and size, like listAgent below.
     */
    List<AgentPo> selectAgentPoFrom(Integer from, Integer size);

    List<AgentPo> getAllTopAgentList();

	List<AgentPo> getAgentInfoList(List<Integer> agentIdList);

	/**
	 * listAgent and countAgent share topAgentId, name, isLeader and level, so pass the same values
	 * to both.
	 */
	List<AgentPo> listAgent(Integer topAgentId, String name, Boolean isLeader, Integer level, Integer from, Integer size);

	Integer countAgent(Integer topAgentId, String name, Boolean isLeader, Integer level);

	/**
	 * Leader-scoped pair: the count below takes the same leader id, key and level without from and
	 * size.
	 */
	List<AgentPo> listAgentByLeaderId(Integer leaderAgentId, String key, Integer level, Integer from, Integer size);

	Integer countAgentByLeaderId(Integer leaderAgentId, String key, Integer level);

	List<AgentPo> getLeaderAgentList(Integer topAgentId);

	/**
	 * Paged by offset and limit; countAgentDirectUnderTopAgent gives the matching total.
	 */
	List<AgentPo> getAgentDirectUnderTopAgent(Integer topAgentId, Integer offset, Integer limit);

	Integer countAgentDirectUnderTopAgent(Integer topAgentId);

	List<AgentPo> getAgentDirectUnderUshang(Integer topAgentId, String query);
    
}
