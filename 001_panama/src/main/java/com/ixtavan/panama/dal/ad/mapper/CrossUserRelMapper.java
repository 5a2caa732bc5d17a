/*
 * MyBatis mapper for cross-user relation rows: a list query by purchase user and course user, and
 * an update that sets a channel top agent for the same keys.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CrossUserRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("crossUserRelMapper")
public interface CrossUserRelMapper {

    /**
     * The three ids are boxed, so null can be passed. Returns an empty list when nothing matches.
     */
    List<CrossUserRelPo> getCrossUserRelPoByPurchaseUserIdAndCourseUserInfo(@Param("purchaseUserId") Integer purchaseUserId,
                                                                             @Param("userId") Integer userId,
                                                                             @Param("userRole") Integer userRole);

    /**
     * The int is the number of rows updated. Zero means no row matched the purchase user, user and
     * role.
     */
    int updateCrossUserRel(@Param("purchaseUserId") Integer purchaseUserId,
                           @Param("userId") Integer userId,
                           @Param("userRole") Integer userRole,
                           @Param("channelTopAgentId") Integer channelTopAgentId);
}
