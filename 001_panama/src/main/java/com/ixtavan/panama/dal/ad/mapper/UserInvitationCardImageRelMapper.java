/*
 * Mapper named "userInvitationCardImageRelMapper" that inserts UserInvitationCardImageRelPo rows
 * and reads one back by app id, card id and introducer id. The card id is bound under the spelling
 * invtationCardId, which the SQL has to match.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UserInvitationCardImageRelPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("userInvitationCardImageRelMapper")
public interface UserInvitationCardImageRelMapper {

    int insertSelective(UserInvitationCardImageRelPo record);

    /**
     * 根据微信appId、创建二维码时邀请卡Id和创建者id获取邀请卡二维码信息
     */
    UserInvitationCardImageRelPo getInvitationCardImageRelByAppIdAndInvitationCardIdAndIntroducerId(
            @Param("appId") String appId, @Param("invtationCardId") Integer invtationCardId, @Param("introducerId") Integer introducerId);
}
