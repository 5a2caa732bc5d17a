/*
 * Looks up the common user relation row for the purchasing user and, when one exists, returns its
 * channelId and start effective time as a UserRelModel.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.ad.mapper.CommonUserRelPoMapper;
import com.ixtavan.panama.dal.po.CommonUserRelPo;
import com.ixtavan.panama.divide.bo.UserRelModel;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CommonUserOwnershipServiceImpl implements CommonUserOwnershipService {

    @Resource(name = "commonUserRelPoMapper")
    private CommonUserRelPoMapper commonUserRelPoMapper;

    @Override
    public UserRelModel calcOwnership(Integer purchaseUserId) {
        CommonUserRelPo commonUserRelPo = commonUserRelPoMapper.selectByUserId(purchaseUserId);
        // No row means no ownership and a null return, so callers must null-check.
        if (commonUserRelPo == null) {
            return null;
        }
        // The middle slot, where the other ownership services pass an agent id, stays null here.
        return new UserRelModel(commonUserRelPo.getChannelId(), null, commonUserRelPo.getStartEffectiveTime());
    }
}
