/*
 * MyBatis data-access contract for rows linking students to agents: each method runs the mapped
 * statement of the same name, and the @Param names are the keys those statements read, not the
 * Java argument names. Many queries are scoped by a topAgentId, some narrowed by an
 * effectiveAgentId. Each paged list query has a count partner taking the same filters without
 * start, offset or orderType, so a caller can fetch a page and its total. Results map to
 * AgentUserRelPo or to wider types carrying configuration or partner fields.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithPartnerAndConfPo;
import com.ixtavan.panama.dal.po.AgentUserRelWithPartnerPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentUserRelPoMapper")
public interface AgentUserRelPoMapper {
	
	int deleteByPrimaryKey(Integer userId);

	int insert(AgentUserRelPo agentUserRelPo);

	int insertSelective(AgentUserRelPo agentUserRelPo);

	AgentUserRelPo selectByPrimaryKey(Integer userId);

	int updateByPrimaryKeySelective(AgentUserRelPo agentUserRelPo);

	int updateByPrimaryKey(AgentUserRelPo agentUserRelPo);
	
	/**
	 * effectiveAgentId is a List here, not the single Integer other queries use;
	 * countTheNumberByConditions takes the same three arguments for the total.
	 */
	List<AgentUserRelPo> findPoByConditions(@Param("searchKey")String searchKey, @Param("topAgentId")Integer topAgentId, @Param("effectiveAgentId")List<Integer> effectiveAgentId);

	int countTheNumberByConditions(@Param("searchKey")String searchKey, @Param("topAgentId")Integer topAgentId, @Param("effectiveAgentId")List<Integer> effectiveAgentId);

	int countNewStudentNumberOfEffectiveAgent(@Param("topAgentId")Integer topAgentId,@Param("effectiveAgentId")Integer effectiveAgentId,@Param("lastVisitTime")Date lastVisitTime);

	int countNewStudentNumberOfTopAgent(@Param("topAgentId")Integer topAgentId, @Param("lastVisitTime")Date lastVisitTime);

	AgentUserRelPo getUserRelPoByStudentMobileAndTopAgent(@Param("studentMobile")String studentMobile, @Param("topAgentId")Integer agentId);
	
	/**
	 * gsxAccountUserId is bound as gsxUserId; with a single-object return, more than one matching
	 * row makes MyBatis throw rather than pick one.
	 */
	AgentUserRelPo getUserRelPoByGsxUserIdAndTopAgent(@Param("gsxUserId")Integer gsxAccountUserId, @Param("topAgentId")Integer topAgentId);
	
	AgentUserRelPo getUserRelPoByFwhUserIdAndTopAgent(@Param("fwhUserId")Integer fwhAccountUserId, @Param("topAgentId")Integer topAgentId);

	List<AgentUserRelPo> getUserRelPoListByStudentMobile(@Param("studentMobile")String studentMobile);
	
	/**
	 * The whole list reaches the statement under the key list.
	 */
	int batchInsertSelective(@Param("list") List<AgentUserRelPo> list);
	
	int deleteRecordByEffectAgentId(@Param("topAgentId")Integer topAgentId, @Param("effectAgentId")Integer effectAgentId);

	/**
	 * Keys go in as a List<Integer> named ids, matching the Integer key of deleteByPrimaryKey.
	 */
	int batchDeleteByPrimaryKeys(@Param("ids")List<Integer> ids);

	List<AgentUserRelPo> getAllStudentByTopAgentId(@Param("topAgentId")Integer topAgentId);

	List<AgentUserRelPo> getAllStudentByTopAndEffectiveAgentId(@Param("topAgentId")Integer topAgentId, @Param("effectiveAgentId")Integer effectiveAgentId);

    /**
     * start, offset and orderType are primitives and always carry a value, while topAgentId, query
     * and belongType are boxed and may reach the statement as null.
     */
    List<AgentUserRelWithConfPo> getUSBelongStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
                                                    @Param("query")String query,
                                                    @Param("belongType")Integer belongType,
                                                    @Param("start")int start,
                                                    @Param("offset")int offset,
                                                    @Param("orderType")int orderType);


    List<AgentUserRelWithConfPo> getUSOrderStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
                                                    @Param("query")String query,
														   @Param("belongType")Integer belongType,
                                                    @Param("start")int start,
                                                    @Param("offset")int offset,
                                                    @Param("orderType")int orderType);
    /**
     * belongTimeType is an int here but a Byte in the matching count method, so a caller using
     * both must narrow it, and only the count query can be given null.
     */
    List<AgentUserRelWithConfPo> getUKBelongStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
                                                    @Param("effectiveAgentId")Integer effectiveAgentId,
                                                    @Param("query")String query,
													   @Param("belongType")Integer belongType,
                                                    @Param("start")int start,
                                                    @Param("offset")int offset,
                                                    @Param("belongTimeType")int belongTimeType,
                                                    @Param("orderType")int orderType);


    List<AgentUserRelWithConfPo> getUKOrderStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
                                                    @Param("effectiveAgentId")Integer effectiveAgentId,
                                                    @Param("query")String query,
													   @Param("belongType")Integer belongType,
                                                    @Param("start")int start,
                                                    @Param("offset")int offset,
                                                    @Param("belongTimeType")int belongTimeType,
                                                    @Param("orderType")int orderType);

	/**
	 * 获取渠道商待处理线索(包括下级渠道商的线索)
	 */
	List<AgentUserRelWithPartnerAndConfPo> getUKChannelStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
																				@Param("effectiveAgentId")Integer effectiveAgentId,
																				@Param("query")String query,
																				@Param("start")int start,
																				@Param("offset")int offset);

    int getUSBelongStudentInfoByConditionsCount(@Param("topAgentId")Integer topAgentId,
                                                @Param("query")String query,
													   @Param("belongType")Integer belongType);

    int getUSOrderStudentInfoByConditionsCount(@Param("topAgentId")Integer topAgentId,
                                                           @Param("query")String query,
                                                           @Param("belongType")Integer belongType);

    /**
     * A Byte holds only -128 to 127, so an int belongTimeType outside that range changes when cast
     * for this call.
     */
    int getUKBelongStudentInfoByConditionsCount(@Param("topAgentId")Integer topAgentId,
                                                   @Param("effectiveAgentId")Integer effectiveAgentId,
                                                   @Param("query")String query,
                                                @Param("belongType")Integer belongType,
												   @Param("belongTimeType")Byte belongTimeType);

    int getUKOrderStudentInfoByConditionsCount(@Param("topAgentId")Integer topAgentId,
                                            @Param("effectiveAgentId")Integer effectiveAgentId,
                                            @Param("query")String query,
                                            @Param("belongType")Integer belongType,
											@Param("belongTimeType")Byte belongTimeType);


	/**
	 * start and offset are boxed Integers here, unlike the US and UK belong and order queries, so
	 * they may be bound as null; studentStatus is an extra filter shared with the count below.
	 */
	List<AgentUserRelWithConfPo> list2GradeUkStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
																		 @Param("effectiveAgentId")Integer effectiveAgentId,
																		 @Param("query")String query,
																		 @Param("studentStatus")Integer studentStatus,
																		 @Param("belongType")Integer belongType,
																		 @Param("start")Integer start,
																		 @Param("offset")Integer offset,
																		 @Param("belongTimeType")Byte belongTimeType);

	int count2GradeUkStudentInfoByConditions(@Param("topAgentId")Integer topAgentId,
													@Param("effectiveAgentId")Integer effectiveAgentId,
													@Param("query")String query,
													@Param("studentStatus")Integer studentStatus,
													@Param("belongType")Integer belongType,
													@Param("belongTimeType")Byte belongTimeType);

	int getUKChannelStudentInfoByConditionsCount(@Param("topAgentId")Integer topAgentId,
												 @Param("effectiveAgentId")Integer effectiveAgentId,
												 @Param("query")String query);
    /**
     * topAgentId(数据权控制)
     * @param studentMobile 学生手机号
     * @param gsxUserId 公司学podId,非公司学直接为0,  主账号体系
     * @param fwhUserId 服务号podId,非个人微信号直接为0,  子账号体系
     */
    AgentUserRelWithConfPo getOneStudentInfo(@Param("topAgentId")Integer topAgentId, @Param("studentMobile")String studentMobile,
                                                @Param("gsxUserId")Integer gsxUserId, @Param("fwhUserId")Integer fwhUserId);
	List<AgentUserRelWithConfPo> getUSAllStudentWithConfByTopAgentId(@Param("topAgentId")Integer topAgentId);

	/**
	 * Takes effectiveAgentId before topAgentId, the reverse of most methods here; both are
	 * Integer, so swapped arguments at a call site still compile.
	 */
	List<AgentUserRelPo> findPoByEffectiveAgentId(@Param("effectiveAgentId")Integer effectiveAgentId, @Param("topAgentId")Integer topAgentId);
	/**
	 * Binds the list as studentList, a different key from batchInsertSelective's list, so the two
	 * statements read different names.
	 */
	int insertSelectivePoList(@Param("studentList") List<AgentUserRelPo> studentList);

	int insertPartnerRecordSelected(AgentUserRelWithPartnerPo agentUserRelWithPartner);

	/**
	 * mobile is bound as studentMobile; a single-row return means several matches raise an error.
	 */
	AgentUserRelPo getUserRelPoByStudentMobileAndTopAgentContainOverTime(@Param("studentMobile")String mobile, @Param("topAgentId")Integer topAgentId);

	int updatePartnerPoByPrimaryKeySelective(AgentUserRelWithPartnerPo partnerPo);

	/**
	 * User ids are passed as Long, while keys elsewhere in this mapper are Integer.
	 */
	List<AgentUserRelPo> getStudentInfoByTopAgentAndUserIdList(@Param("topAgentId")Integer topAgentId, @Param("userIdList")List<Long> userIdList);
	
	List<AgentUserRelPo> getAgentUserRelList(@Param("mobileList")List<String> mobileList, @Param("topAgentId")Integer topAgentId);

	/**
	 * Returns Integer, so a null statement result reaches the caller instead of failing; the
	 * argument id is bound as topAgentId.
	 */
	Integer getCountTotalValidStudent(@Param("topAgentId")Integer id);

	/**
	 * startTime is bound as beginTime, so the statement sees beginTime and endTime.
	 */
	Integer getCountValidStudent(@Param("topAgentId")Integer agentId,@Param("beginTime") Date startTime,@Param("endTime") Date endTime);

	/**
	 * Paged with boxed start and offset like list2GradeUkStudentInfoByConditions; countStudent
	 * takes the same four filters for the total.
	 */
	List<AgentUserRelWithConfPo> listUsAllStudentWithConfByCondition(@Param("topAgentId")Integer topAgentId,@Param("query") String query,
																	 @Param("studentType")Integer studentType,@Param("belongType") Integer belongType,
																	 @Param("start")Integer start,@Param("offset")Integer offset);

	/**
	 * An Integer return lets a null count reach the caller, whereas the int-returning counts above
	 * cannot hold null.
	 */
	Integer countStudent(@Param("topAgentId")Integer topAgentId,@Param("query") String query,
						 @Param("studentType")Integer studentType,@Param("belongType") Integer belongType);
}
