/*
 * Resolves which agent owns a purchasing user under a given top agent.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.divide.bo.UserRelModel;

/**
 * 用户在顶级代理体系内的订单归属
 */
public interface OrderOwnershipService {

    UserRelModel calcOwnership(Integer topAgentId, Integer purchaseUserId);
}
