/*
 * MyBatis mapper for agent general data. It offers basic row operations keyed by a Long id, and
 * read-only aggregate and list queries over date ranges. Those queries cover one agent, a list of
 * agent ids, or all agents ranked by rankNum. Each multi-argument method exposes its arguments to
 * the mapped statement under its @Param names, so renaming one in Java alone breaks the binding.
 * The list methods that take from and size each have a count method with the same remaining
 * filters, so a caller gets a page and its total with two calls.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentGeneralDataPo;
import com.ixtavan.panama.dal.po.AgentUserVisitNumberStatPo;
import com.ixtavan.panama.dal.po.ChannelGeneralDayDataPo;
import com.ixtavan.panama.dal.po.ChannelGeneralPeriodDataPo;
import com.ixtavan.panama.dal.po.ChildAgentData;
import com.ixtavan.panama.dal.po.UKTotalTransactionDataPo;
import com.ixtavan.panama.dal.po.YoushangSummaryTransactionDataPo;
import com.ixtavan.panama.utils.SearchGeneralDataCond;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * The bean is registered under this exact name, so any injection by name must use this string.
 */
@Component("agentGeneralDataPoMapper")
public interface AgentGeneralDataPoMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AgentGeneralDataPo record);

    int insertSelective(AgentGeneralDataPo record);

    AgentGeneralDataPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AgentGeneralDataPo record);

    int updateByPrimaryKey(AgentGeneralDataPo record);

    /**
     * The return type is primitive, so a null result from the statement makes MyBatis throw a
     * BindingException instead of returning 0. The same holds for the other double and int sum
     * methods here.
     */
    double sumAgentIncomeByTime(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentId") int agentId, @Param("exceptRuleId") String exceptRuleId);

    int sumAgentOrderNumberByTime(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentId") int agentId, @Param("exceptRuleId") String exceptRuleId);

    double sumAgentDealPayAmmountByTime(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentId") int agentId, @Param("exceptRuleId") String exceptRuleId);

    /**
     * agentType and isSelfSystemLeader are boxed, so callers may pass null through to the
     * statement. The next method takes agentType as a primitive int, which cannot be null.
     */
    List<ChildAgentData> findChildAgentSumAchievementByCondition(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentIds") List<Integer> agentIds,
                                                                 @Param("agentType") Integer agentType, @Param("isSelfSystemLeader") Boolean isSelfSystemLeader);

    List<AgentGeneralDataPo> findChildAgentAchievementByCondition(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentIds") List<Integer> agentIds, @Param("agentType") int agentType);

    ChannelGeneralPeriodDataPo selectPeriodData(SearchGeneralDataCond searchGeneralDataCond);

    int selectCount(SearchGeneralDataCond searchGeneralDataCond);

    List<ChannelGeneralDayDataPo> selectDayData(SearchGeneralDataCond searchGeneralDataCond);

    double getAgentTodayExpectedIncomeByAgentId(@Param("agentId") int agentId, @Param("accountType") int accountType, @Param("today") Date today, @Param("tomorrow") Date tomorrow);

    double getSelfSystemLeaderTodayExpectedIncomeByAgentId(@Param("agentId") int agentId, @Param("accountType") int accountType, @Param("today") Date today, @Param("tomorrow") Date tomorrow);

    double sumSelfSystemLeaderIncomeByTime(@Param("startDate") Date startDate, @Param("endDate") Date endDate, @Param("agentId") int agentId);

    double sumExpectIncome(@Param("agentId") Integer agentId,@Param("startDate") Date startDate, @Param("endDate") Date endDate);

    YoushangSummaryTransactionDataPo selectTotalYoushangSummaryData(@Param("agentId")int agentId, @Param("beginDate")Date beginDate, @Param("endDate")Date endDate);

    List<YoushangSummaryTransactionDataPo> selectDailyYoushangSummaryData(@Param("agentId")int agentId, @Param("beginDate")Date beginDate, @Param("endDate")Date endDate);

    /**
     * The Integer return means a null result reaches the caller as null rather than throwing,
     * unlike the primitive double sums above.
     */
    Integer selectTotalYoushangUserVisitNumber(@Param("agentIds")List<Integer> agentIds, @Param("beginDate")Date beginDate, @Param("endDate")Date endDate);

    List<AgentUserVisitNumberStatPo> selectDailyYoushangUserVisitNumber(@Param("agentIds")List<Integer> agentIds, @Param("beginDate")Date beginDate, @Param("endDate")Date endDate);

    /**
     * rankNum is boxed and passed to the statement as given, null included.
     */
    List<UKTotalTransactionDataPo> getUkTotalTransactionData(@Param("beginDate")Date beginDate,
                                                             @Param("endDate")Date endDate, @Param("rankNum") Integer rankNum);

    UKTotalTransactionDataPo getUkTotalTransactionDataByAgentId(@Param("beginDate")Date beginDate, @Param("endDate")Date endDate, @Param("agentId") Integer agentId);

    AgentGeneralDataPo getAgentTotalGeneralDataOfDay(@Param("agentId") Integer agentId, @Param("statDate") Date statDate);

    BigDecimal getUshangOthersCourseTotalIncome(@Param("agentId") int agentId);

    YoushangSummaryTransactionDataPo getUshangOthersCourseSummaryData(@Param("agentId") int agentId,
                                                                      @Param("beginDate") Date beginDate, @Param("endDate") Date endDate);

    /**
     * from and size go straight to the statement. Call countUshangOthersCourseDayData with the
     * same agentId and dates to get the total for paging, for example from 20 and size 10 for the
     * third page of ten.
     */
    List<YoushangSummaryTransactionDataPo> getUshangOthersCourseDayData(@Param("agentId") int agentId,
                                                                        @Param("beginDate") Date beginDate, @Param("endDate") Date endDate,
                                                                        @Param("from") Integer from, @Param("size") Integer size);

    Integer countUshangOthersCourseDayData(@Param("agentId") int agentId, @Param("beginDate") Date beginDate, @Param("endDate") Date endDate);

    /**
     * This is paired with countUshangOthersCourseMonthData in the same way as the day variant
     * above.
     */
    List<YoushangSummaryTransactionDataPo> getUshangOthersCourseMonthData(@Param("agentId") int agentId,
                                                                          @Param("beginDate") Date beginDate, @Param("endDate") Date endDate,
                                                                          @Param("from") Integer from, @Param("size") Integer size);

    Integer countUshangOthersCourseMonthData(@Param("agentId") int agentId, @Param("beginDate") Date beginDate, @Param("endDate") Date endDate);

    /**
     * This pages with from and size over all of one agent's rows, with no date filter.
     * countAgentDayData gives the matching total.
     */
    List<YoushangSummaryTransactionDataPo> listAgentDayData(@Param("agentId") Integer agentId, @Param("from")Integer from, @Param("size")Integer size);

    Integer countAgentDayData(@Param("agentId") Integer agentId);

    List<YoushangSummaryTransactionDataPo> listAgentMonthData(@Param("agentId") Integer agentId, @Param("from")Integer from, @Param("size")Integer size);

    Integer countAgentMonthData(@Param("agentId") Integer agentId);

    /**
     * The BigDecimal return means a null result comes back as null; callers must handle that
     * before doing arithmetic.
     */
    BigDecimal getAgentTotalExpectedIncome(@Param("agentId") Integer agentId);
}
