/*
 * Declares the MyBatis mapper for agent records. MyBatis generates its implementation at runtime
 * and binds each method to a mapped SQL statement that is not in this interface. Each @Param name
 * is the placeholder the statement uses, so renaming a Java parameter is harmless but changing an
 * @Param value breaks the binding. Several lookups come in pairs: a count method and a paged list
 * method that take the same filters, which callers combine to page through results.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.po.UshangCashBackPo;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentMapper")
public interface AgentMapper {
    /**
     * The int results of the delete, insert and update methods are MyBatis's count of affected
     * rows, so 0 means no row matched.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(AgentPo record);

    int insertSelective(AgentPo record);

    AgentPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentPo record);

    int updateByPrimaryKey(AgentPo record);

    AgentPo getAgentPoByMobile(@Param("mobile") String mobile);

    AgentPo getAgentUserRoleInfoByMobile(@Param("mobile") String mobile);

    /**
     * parentAgentId is a primitive int and cannot be passed as null, while the boxed filters after
     * it can be null.
     */
    int getAgentNumByCondition(@Param("parentAgentId") int parentAgentId, @Param("searchKey") String searchKey,
                               @Param("agentLevel") Integer agentLevel, @Param("canGenerateChild") Boolean canGenerateChild, @Param("isSelfSystem") Boolean isSelfSystem);

    /**
     * Takes the same five filters as getAgentNumByCondition, plus start and size for paging, so
     * the count and the page stay consistent when both receive identical arguments.
     */
    List<AgentPo> findAgentsHaveGradeInfoByCondition(@Param("parentAgentId") int parentAgentId, @Param("searchKey") String searchKey,
                                                      @Param("agentLevel") Integer agentLevel, @Param("canGenerateChild") Boolean canGenerateChild, @Param("isSelfSystem") Boolean isSelfSystem,
                                                      @Param("start") Integer start, @Param("size") Integer size);

    AgentPo getAgentUserRoleInfoById(int id);

    AgentPo getAgentBaseInfoByMobile(@Param("mobile") String mobile);

    List<AgentPo> limitSelect(@Param("start")int start, @Param("size")int size);

    List<AgentPo> getAgentChildBaseById(@Param("agentId")int agentId, @Param("searchKey") String searchKey);

    List<AgentPo> findAgentsByIds(@Param("ids") List<Integer> ids);

    AgentPo getAgentBaseInfoByIdForUpdate(Integer id);

    /**
     * The Java parameter agentPathPrefix is bound as rootAgentPath. The two flags are Byte here,
     * but Boolean in the matching count at findAgentsCountByAgentPathPrefixAndSearchKey, so
     * callers convert differently for each call.
     */
    List<AgentPo> findAgentsByAgentPathPrefixAndSearchKey(@Param("rootAgentPath") String agentPathPrefix, @Param("searchKey") String searchKey, @Param("isSelfSystem") Byte isSelfSystem, @Param("canGenerateChild") Byte canGenerateChild);

    /**
     * All three flags are primitive ints and cannot be null. The two lists are bound by name for
     * iteration in the statement.
     */
    int findAgentCountByPathPrefixAndGradeLevelAndCanGenerateChild(@Param("isSelfSystem") int isSelfSystem, @Param("rootAgentIdList") List<Integer> rootAgentIdList, @Param("rootAgentPathList") List<String> rootAgentPathList, @Param("gradeLevel")int gradeLevel, @Param("canGenerateChild") int canGenerateChild);

    int getAgentsNumBySearchCondition(@Param("rootAgentPath") String rootAgentPath, @Param("gradeLevel") Integer gradeLevel, @Param("canGenerateChild") Boolean canGenerateChild , @Param("searchKey") String searchKey, @Param("isSelfSystem") Boolean isSelfSystem);

    /**
     * The second paging value is bound as offset, not size, so the statement must use that name.
     */
    List<AgentPo> findAgentsBySearchCondition(@Param("rootAgentPath") String rootAgentPath, @Param("gradeLevel") Integer gradeLevel, @Param("canGenerateChild") Boolean canGenerateChild , @Param("searchKey") String searchKey, @Param("isSelfSystem") Boolean isSelfSystem, @Param("start") Integer start, @Param("offset") Integer offset);

    //by topagentid
    int getAgentsNumBySearchConditionAndTopAgent(@Param("topAgentId") Integer topAgentId, @Param("gradeLevel") Integer gradeLevel, @Param("searchKey") String searchKey);

    /**
     * Paired with getAgentsNumBySearchConditionAndTopAgent above; both take the same topAgentId,
     * gradeLevel and searchKey, with start and offset added for paging.
     */
    List<AgentPo> findAgentsBySearchConditionAndTopAgent(@Param("topAgentId") Integer topAgentId, @Param("gradeLevel") Integer gradeLevel, @Param("searchKey") String searchKey, @Param("start") Integer start, @Param("offset") Integer offset);

    int getAgentsNumBySearchConditionAndLeadAgent(@Param("leadAgentId") Integer leadAgentId, @Param("gradeLevel") Integer gradeLevel, @Param("searchKey") String searchKey);

    List<AgentPo> findAgentsBySearchConditionAndLeadAgent(@Param("leadAgentId") Integer leadAgentId, @Param("gradeLevel") Integer gradeLevel, @Param("searchKey") String searchKey, @Param("start") Integer start, @Param("offset") Integer offset);

    /**
     * laogeAgentId is bound as topAgentId and is a String here, while every other topAgentId
     * parameter in this mapper is an Integer.
     */
    List<AgentPo> findAgentsByMobileOrName(@Param("searchKey") String searchKey, @Param("topAgentId") String laogeAgentId);

    /**
     * The primitive boolean isUshang is bound as isSelfSystem, so it always has a value.
     */
    List<Integer> findHasChildrenAgentIdList(@Param("agentIdList") List<Integer> agentIdList, @Param("isSelfSystem") boolean isUshang);

    List<AgentPo> getAgentBaseInfoByUserId(@Param("userId") Integer agentUserId, @Param("userRole") Integer agentUserRole);

    /**
     * existedAgentIds is bound as agentIds.
     */
    List<AgentPo> getAgentUserRoleInfoByIds(@Param("agentIds") List<Integer> existedAgentIds);

    AgentPo findAgentById(@Param("agentId") Integer agentId);

    UshangCashBackPo getUshangCashBackInfo(@Param("agentId") Integer agentId);

    Integer findAgentsCountByAgentPathPrefixAndSearchKey(@Param("rootAgentPath") String agentPathPrefix, @Param("searchKey") String searchKey, @Param("isSelfSystem") Boolean isSelfSystem, @Param("canGenerateChild") Boolean canGenerateChild);

    List<AgentPo> findDeletedAgentsByMobile(@Param("mobile") String mobile);

    void increaseDeletedAgentDelStatusByIds(@Param("ids") List<Integer> ids);

    void updateAgentPath(@Param("agentPath") String agentPath, @Param("ids") Collection<Integer> ids);

    AgentPo getAgentWhetherDelOrNot(@Param("agentId") Integer agentId);

    List<AgentPo> findAgentsByIdsWhetherDelOrNot(@Param("ids") List<Integer> ids);

    List<Integer> getAllChildAgentIdsByTopAgentId(@Param("agentId") Integer agentId);

    List<AgentPo> getAllChildAgentByTopAgentIdAndQuery(@Param("agentId") Integer agentId, @Param("query") String query);

    List<AgentPo> getAgentBaseInfoByMobiles(@Param("mobileList") List<String> mobileList);

    List<AgentPo> getAgentBaseInfoByMobilesAndTopAgentId(@Param("mobileList")List<String> mobileList, @Param("topAgentId")Integer topAgentId);

    AgentPo getStudentAgentInfoByMobileAndTopAgentId(@Param("studentMobile") String studentMobile, @Param("topAgentId") Integer topAgentId);

    AgentPo getEffectAgentPoByTopAgentAndMobile(@Param("topAgentId") Integer topAgentId, @Param("mobile")String mobile);

    AgentPo getAgentPoWithGradeById(@Param("agentId")Integer agentId, @Param("isSelfSystem")Boolean isSelfSystem);

    AgentPo getAgentPoWithGradeByMobile(@Param("mobile")String mobile, @Param("isSelfSystem")Boolean isSelfSystem);

    AgentPo findThirdPlatFormAgentByAppIdAndOpenId(@Param("appId")String appId, @Param("openId")String openId);

    List<AgentPo> getAllTopAgentList();

    /**
     * The Java parameter limit is bound as size.
     */
    List<AgentPo> selectAgentPoFrom(@Param("id") Integer id, @Param("size") Integer limit);

    List<AgentPo> getAgentInfoList(@Param("agentIdList") List<Integer> agentIdList);

    /**
     * A single unannotated parameter can be referenced by any name in the statement.
     */
    int getCountByTopAgentId(Integer topAgentId);

    List<AgentPo> getUkeInfo(Integer topAgentId, Integer parseInt, Integer size);


    /**
     * Paged with from and size. countAgent below takes the same four filters without paging, to
     * give the total row count.
     */
    List<AgentPo> searchAgent(@Param("topAgentId") Integer topAgentId,@Param("name") String name,
                              @Param("isLeader") Boolean isLeader,@Param("level") Integer level,
                              @Param("from") Integer from,
                              @Param("size") Integer size);

    Integer countAgent(@Param("topAgentId") Integer topAgentId,@Param("name") String name,
                       @Param("isLeader") Boolean isLeader,@Param("level") Integer level);

    /**
     * Paired with countAgentByLeaderId, which takes the same leaderId, key and level but no from
     * and size.
     */
    List<AgentPo> listAgentByLeaderId(@Param("leaderId")Integer leaderId,
                                      @Param("key")String key,@Param("level") Integer level, @Param("from")Integer from, @Param("size")Integer size);

    Integer countAgentByLeaderId(@Param("leaderId")Integer leaderId,
                                       @Param("key")String key,@Param("level") Integer level);

    List<AgentPo> getLeaderUke(Integer id);

    /**
     * Paired with countAgentDirectUnderTopAgent, which takes only topAgentId.
     */
    List<AgentPo> listAgentDirectUnderTopAgent(@Param("topAgentId")Integer topAgentId,@Param("from") Integer from, @Param("size")Integer size);

    Integer countAgentDirectUnderTopAgent(@Param("topAgentId")Integer topAgentId);


    List<AgentPo> listDirectAgents(@Param("topAgentId") Integer topAgentId,@Param("name") String name, @Param("isLeader") Boolean isLeader);


    List<AgentPo> getAgentDirectUnderUshangWithQury(@Param("topAgentId") Integer topAgentId, @Param("query") String query);

    /**
     * Takes one unannotated argument, so the statement may name it freely.
     */
    int countThreeLevel(Integer agentId);

    /**
     * Being void, this and unlockAgents give the caller no count of the rows they touch.
     */
    void lockAgents(Integer agentId);

    void unlockAgents(Integer agentId);

    List<AgentPo> listAgents(Integer topAgentId);

}
