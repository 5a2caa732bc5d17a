/*
 * MyBatis mapper carrying the @Component name invitationSceneMapper, for scene rows: primary-key
 * CRUD plus one lookup by agent and card and one that adds a user id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.InvitationScenePo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("invitationSceneMapper")
public interface InvitationSceneMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(InvitationScenePo record);

  int insertSelective(InvitationScenePo record);

  InvitationScenePo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(InvitationScenePo record);

  int updateByPrimaryKey(InvitationScenePo record);

  InvitationScenePo getAgentInvitationScene(@Param("agentId") Integer agentId, @Param("cardId") Integer cardId);

  /**
   * Returns null when nothing matches, and MyBatis throws when more than one row matches.
   */
  InvitationScenePo getUserInvitationScene(@Param("agentId") Integer agentId, @Param("cardId") Integer cardId,
      @Param("userId") Integer userId);
}
