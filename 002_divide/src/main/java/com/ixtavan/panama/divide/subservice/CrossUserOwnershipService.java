/*
 * Finds cross ownership relations between a purchasing user and the course owner given by userId
 * and userRole.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.divide.bo.UserRelModel;

import java.util.List;

/**
 * 用户对课程所属用户(老师/机构)的交叉归属
 */
public interface CrossUserOwnershipService {

    List<UserRelModel> calcOwnership(Integer purchaseUserId, Integer userId, Integer userRole);
}
