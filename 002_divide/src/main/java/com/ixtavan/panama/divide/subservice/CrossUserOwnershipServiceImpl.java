/*
 * Queries cross relations for the purchaser and the course owner, then maps each row to a
 * UserRelModel holding the channel's top agent id and start effective time.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.ad.mapper.CrossUserRelMapper;
import com.ixtavan.panama.dal.po.CrossUserRelPo;
import com.ixtavan.panama.divide.bo.UserRelModel;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CrossUserOwnershipServiceImpl implements CrossUserOwnershipService {

    @Resource(name = "crossUserRelMapper")
    private CrossUserRelMapper crossUserRelMapper;

    @Override
    public List<UserRelModel> calcOwnership(Integer purchaseUserId, Integer userId, Integer userRole) {
        List<UserRelModel> result = new LinkedList<>();
        List<CrossUserRelPo> crossUserRelPoList =
                crossUserRelMapper.getCrossUserRelPoByPurchaseUserIdAndCourseUserInfo(purchaseUserId, userId, userRole);
        // A null mapper result is treated as no rows, so the method returns an empty list, never
        // null.
        if (crossUserRelPoList != null) {
            for (CrossUserRelPo crossUserRelPo : crossUserRelPoList) {
                // The first slot, where CommonUserOwnershipServiceImpl puts a channel id, is null;
                // rows keep mapper order and duplicates are not removed.
                result.add(new UserRelModel(null, crossUserRelPo.getChannelTopAgentId(), crossUserRelPo.getStartEffectiveTime()));
            }
        }
        return result;
    }
}
