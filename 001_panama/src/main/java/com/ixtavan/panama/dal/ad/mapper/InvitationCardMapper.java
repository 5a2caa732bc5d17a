/*
 * MyBatis mapper carrying the @Component name invitationCardMapper, for invitation card rows. It
 * has no plain insert or full update, only the selective forms. Each paged list of effective or
 * overtime cards has a count method that takes the same agentId, so a caller can work out the page
 * total.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.InvitationCardPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("invitationCardMapper")
public interface InvitationCardMapper {

  int deleteByPrimaryKey(Integer id);

  int insertSelective(InvitationCardPo record);

  InvitationCardPo selectByPrimaryKey(Integer id);

  /**
   * A second primary-key read beside selectByPrimaryKey, and the two differ only in their mapped
   * SQL.
   */
  InvitationCardPo selectByPrimaryKeyWithoutDel(Integer id);

  int updateByPrimaryKeySelective(InvitationCardPo record);

  List<InvitationCardPo> findEffectiveInvitationCardPoByCondition(@Param("agentId") Integer agentId,
      @Param("begin") Integer begin, @Param("size") Integer size);

  /**
   * Takes a start time instead of begin and size, so this list has no page bounds.
   */
  List<InvitationCardPo> findNewEffectiveInvitationCardPoByCondition(@Param("agentId") Integer agentId,
      @Param("beginTime") Date beginTime);

  List<InvitationCardPo> findOverTimeInvitationCardPoByCondition(@Param("agentId") Integer agentId,
      @Param("begin") Integer begin, @Param("size") Integer size);

  int countEffectiveInvitationCardsByAgentId(@Param("agentId") Integer agentId);

  int countOverTimeInvitationCardPoByAgentId(@Param("agentId") Integer agentId);
}
