/*
 * MyBatis mapper over channel order records, each statement bound by method name. Many queries are
 * scoped either by an agent id plus an agent type or by a user id plus a user role. Several come
 * as a paged list plus a count method taking the same filters, which a caller uses together to
 * build one page and its total. Money lookups return BigDecimal or OrderMoneyInfoPo rows rather
 * than whole orders. List methods return an empty list on no match. Single-row methods return null
 * then, and throw if more than one row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.po.OrderMoneyInfoPo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("channelOrderInfoPoMapper")
public interface ChannelOrderInfoPoMapper {

    /**
     * A boxed Long, so a null course number is passed through as null. The method takes no paging
     * arguments.
     */
    List<ChannelOrderInfoPo> selectChannelOrderInfoByCourseNumber(@Param("courseNumber") Long courseNumber);

    int deleteByPrimaryKey(Integer id);

    int insert(ChannelOrderInfoPo record);

    int insertSelective(ChannelOrderInfoPo record);

    ChannelOrderInfoPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ChannelOrderInfoPo record);

    int updateByPrimaryKey(ChannelOrderInfoPo record);

    /**
     * The Java argument channelId is bound as agentId, and pageStart and pageSize arrive in the
     * SQL as start and limit. Every scalar here is a primitive int and cannot be null.
     * selectCountOfCancelByChannelId2 takes the same four filters without paging.
     */
    List<ChannelOrderInfoPo> selectChannelOrderInfoByChannelIdAndStatusAndClearingStatus2(@Param("agentId") int channelId,
                                                                                            @Param("agentType") int agentType,
                                                                                            @Param("statusList") List<Integer> statusList,
                                                                                            @Param("clearingStatus") int clearingStatus,
                                                                                            @Param("start") int pageStart,
                                                                                            @Param("limit") int pageSize);

    /**
     * All three filters are bound by name. The BigDecimal is null when the statement yields no
     * row, so callers must check it before doing arithmetic.
     */
    BigDecimal getOrderClearingMoney(@Param("agentId") int agentId, @Param("purchaseId") Long purchaseId, @Param("agentType") int agentType);

    /**
     * Keyed by purchase id alone. Returns null when no row comes back.
     */
    BigDecimal getOrderClearingMoneyByPurchaseId(@Param("purchaseId") Long purchaseId);
    
    /**
     * Same shape as the lookup above but bound to its own statement. Also null on no row.
     */
    BigDecimal getSelfLeaderMoneyByPurchaseId(@Param("purchaseId") Long purchaseId);

    /**
     * A primitive int return: if the statement yields null, MyBatis throws instead of returning
     * zero.
     */
    int selectCountOfCancelByChannelId2(@Param("agentId") int agentId,
                                        @Param("agentType") int agentType,
                                        @Param("statusList") List<Integer> statusList,
                                        @Param("clearingStatus") int clearingStatus);

    /**
     * Expects at most one order per purchase id. A second matching row makes MyBatis throw
     * TooManyResultsException.
     */
    ChannelOrderInfoPo selectChannelOrderInfoByPurchaseId(@Param("purchaseId") Long purchaseId);

    /**
     * Here agentType is a list of types rather than the single int used elsewhere, and fromId is
     * boxed, so it may be null.
     */
    List<ChannelOrderInfoPo> findOrderWithMoney(@Param("fromId") Integer fromId,
                                                @Param("agentType") List<Integer> agentType);

    /**
     * Batch form of the purchase-id lookup. The list of ids is bound as purchaseIds.
     */
    List<ChannelOrderInfoPo> selectChannelOrderInfoByPurchaseIds(@Param("purchaseIds") List<Long> purchaseIds);

    // ------------------ 渠道中心 -----------------//
    List<ChannelOrderInfoPo> getChannelOrderInfoByFilters(@Param("agentId") Integer channelId,
                                                          @Param("agentType") int agentType,
                                                          @Param("statusList") List<Integer> statusList,
                                                          @Param("clearingStatus") int clearingStatus,
                                                          @Param("customerMobile") String customerMobile,
                                                          @Param("courseTypeList") List<Integer> courseTypeList,
                                                          @Param("start") int pageStart,
                                                          @Param("limit") int pageSize);

    /**
     * Same eight parameters, names and order as getChannelOrderInfoByFilters, bound to its own
     * statement. channelId is bound as agentId and may be null because it is boxed. agentType and
     * clearingStatus are primitive and always sent.
     */
    List<ChannelOrderInfoPo> getChannelOrderInfoHasNotFreeCourseByFilters(@Param("agentId") Integer channelId,
                                                          @Param("agentType") int agentType,
                                                          @Param("statusList") List<Integer> statusList,
                                                          @Param("clearingStatus") int clearingStatus,
                                                          @Param("customerMobile") String customerMobile,
                                                          @Param("courseTypeList") List<Integer> courseTypeList,
                                                          @Param("start") int pageStart,
                                                          @Param("limit") int pageSize);


    /**
     * Count companion of getChannelOrderInfoByFilters: the same six filters without start and
     * limit. The boxed Integer result can be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    Integer getCountOfChannelOrderInfoByFilters(@Param("agentId") Integer channelId,
                                                @Param("agentType") int agentType,
                                                @Param("statusList") List<Integer> statusList,
                                                @Param("clearingStatus") int clearingStatus,
                                                @Param("customerMobile") String customerMobile,
                                                @Param("courseTypeList") List<Integer> courseTypeList);
    
    /**
     * Count companion of getChannelOrderInfoHasNotFreeCourseByFilters. Passing it the same filter
     * values keeps a page and its total consistent.
     */
    Integer getCountOfChannelOrderInfoHasNotFreeCourseByFilters(@Param("agentId") Integer channelId,
            @Param("agentType") int agentType,
            @Param("statusList") List<Integer> statusList,
            @Param("clearingStatus") int clearingStatus,
            @Param("customerMobile") String customerMobile,
            @Param("courseTypeList") List<Integer> courseTypeList);

    /**
     * Takes the same three arguments as the Desc variant below, and each is bound to its own
     * statement by method name.
     */
    List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsAsc(@Param("studentIds") List<Integer> studentIds,
                                                                                           @Param("userId") Integer userId,
                                                                                           @Param("userRole") Integer userRole);

    /**
     * Returns an empty list when no student in the list matches.
     */
    List<OrderMoneyInfoPo> getOrderMoneyInfoByStudentIdsDesc(@Param("studentIds") List<Integer> studentIds,
                                                            @Param("userId") Integer userId,
                                                            @Param("userRole") Integer userRole);

    /**
     * Single-row result: null when nothing matches, and an exception if several rows match.
     */
    OrderMoneyInfoPo getOrderMoneyInfoByStudentIdAndTopAgent(@Param("studentId") Integer studentId,
                                                                                @Param("userId") Integer userId,
                                                                                @Param("userRole") Integer userRole);

    /**
     * The paging values are bound as start and offset, not start and limit as elsewhere in this
     * mapper, so the SQL must use those names.
     */
    List<ChannelOrderInfoPo> getChannelOrderInfoByStudentId(@Param("studentId") Integer studentId,
                                                            @Param("userId") Integer userId,
                                                            @Param("userRole") Integer userRole,
                                                            @Param("start") int start,
                                                            @Param("offset") int offset);

    /**
     * Count companion of getChannelOrderInfoByStudentId: the same three filters without paging.
     * The primitive int return means a null result throws.
     */
    int getChannelOrderInfoCountByStudentIdAndTopAgent(@Param("studentId") Integer studentId,
                                                      @Param("userId") Integer userId,
                                                      @Param("userRole") Integer userRole);

    /**
     * Scoped only by user id and role, with no student filter.
     */
    List<OrderMoneyInfoPo> getOrderMoneyInfoByAgentUserIdAndUserRole(@Param("userId") Integer userId,
                                                                    @Param("userRole") Integer userRole);

    /**
     * Same argument shape as the student-id money queries above. Returns an empty list when
     * nothing matches.
     */
    List<OrderMoneyInfoPo> listStudentOrderMoneyInfo(@Param("studentIds") List<Integer> studentIds,
                                                     @Param("userId") Integer userId,
                                                     @Param("userRole") Integer userRole);
}
