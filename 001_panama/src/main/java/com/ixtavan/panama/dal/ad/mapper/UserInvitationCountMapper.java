/*
 * Mapper named "userInvitationCountMapper" for UserInvitationCountPo rows. It offers primary-key
 * reads and writes, a single-row lookup by user, app and card, and a void increment keyed by row
 * id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UserInvitationCountPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("userInvitationCountMapper")
public interface UserInvitationCountMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UserInvitationCountPo record);

    int insertSelective(UserInvitationCountPo record);

    UserInvitationCountPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UserInvitationCountPo record);

    int updateByPrimaryKey(UserInvitationCountPo record);

    /**
     * The Java parameter invitationId is bound as cardId, so the SQL refers to cardId.
     */
    UserInvitationCountPo findPoByUk(@Param("userId") Integer userId,
                                     @Param("appId")String appId,
                                     @Param("cardId") Integer invitationId);

    void increaseCount(@Param("id") Integer id);
}
