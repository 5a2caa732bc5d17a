/*
 * MyBatis mapper carrying the @Component name invitationAndIntroduceRelMapper, for rows that pair
 * an invitation id with an introduce id. Besides primary-key CRUD it looks a pair up, returns
 * paged lists and rank lists of InvitedPeoplePo, and computes counts and a rank. The list and
 * count methods take the same agentId, appId and invitationId parameters, so a caller pairing a
 * page with its total passes the same three values to both.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.InvitationAndIntroduceRelPo;
import com.ixtavan.panama.dal.po.InvitedPeoplePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("invitationAndIntroduceRelMapper")
public interface InvitationAndIntroduceRelMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(InvitationAndIntroduceRelPo record);

  int insertSelective(InvitationAndIntroduceRelPo record);

  InvitationAndIntroduceRelPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(InvitationAndIntroduceRelPo record);

  int updateByPrimaryKey(InvitationAndIntroduceRelPo record);

  /**
   * Lookup by the invitation and introduce pair: it returns null when the pair has no row, and
   * MyBatis throws if more than one row matches.
   */
  InvitationAndIntroduceRelPo getInvitationAndIntroduceRelPoByUk(@Param("invitationId") Integer invitationId,
      @Param("introduceId") Integer introduceId);

  /**
   * begin and size are bound unchanged, so the offset and page size are worked out by the caller.
   */
  List<InvitedPeoplePo> findInvitedListByCondition(@Param("agentId") Integer agentId, @Param("appId") String appId,
      @Param("invitationId") Integer invitationId, @Param("begin") Integer begin, @Param("size") Integer size);

  int countNumberOfInvitedPeople(@Param("agentId") Integer agentId, @Param("appId") String appId,
      @Param("invitationId") Integer invitationId);

  /**
   * The primitive int return means a null from the statement makes MyBatis throw instead of
   * returning zero.
   */
  int countNumberOfAgent(@Param("invitationId") Integer invitationId);

  int countNumberOfHasDoneTask(@Param("invitationId") Integer invitationId);

  int countNumberOfDoneTaskIntroduceByAgent(@Param("agentId") Integer agentId, @Param("minNumber") Integer minNumber,
      @Param("invitationId") Integer invitationId);

  List<InvitedPeoplePo> topAgentfindInvitedRankList(@Param("agentId") Integer agentId, @Param("appId") String appId,
      @Param("invitationId") Integer invitationId, @Param("begin") Integer begin, @Param("size") Integer size);

  List<InvitedPeoplePo> findInvitedRankListWithAgentSelf(@Param("agentId") Integer agentId, @Param("appId") String appId,
      @Param("invitationId") Integer invitationId, @Param("begin") Integer begin, @Param("size") Integer size);

  /**
   * The total is compared within the statement, and if that statement yields null, the int return
   * makes MyBatis throw.
   */
  int getRankByTotal(@Param("total") Integer total, @Param("agentId") Integer agentId,
      @Param("invitationId") Integer invitationId);
}
