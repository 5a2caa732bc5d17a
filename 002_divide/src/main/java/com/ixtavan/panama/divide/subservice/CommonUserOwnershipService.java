/*
 * Resolves a purchasing user's general channel ownership from the user id.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.divide.bo.UserRelModel;

/**
 * 用户通用归属
 */
public interface CommonUserOwnershipService {

    UserRelModel calcOwnership(Integer purchaseUserId);
}
