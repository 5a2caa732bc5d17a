/*
 * Reads the agent-user relation for the purchaser under the top agent and returns its effective
 * agent id and start time, or null when there is no row.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.ad.mapper.AgentUserRelPoMapper;
import com.ixtavan.panama.dal.po.AgentUserRelPo;
import com.ixtavan.panama.divide.bo.UserRelModel;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class OrderOwnershipServiceImpl implements OrderOwnershipService {

    @Resource(name = "agentUserRelPoMapper")
    private AgentUserRelPoMapper agentUserRelPoMapper;

    @Override
    public UserRelModel calcOwnership(Integer topAgentId, Integer purchaseUserId) {
        // The mapper takes the user id first, the reverse of this method's parameter order.
        AgentUserRelPo agentUserRelPo = agentUserRelPoMapper.getUserRelPoByGsxUserIdAndTopAgent(purchaseUserId, topAgentId);
        if (agentUserRelPo == null) {
            return null;
        }
        // Only the middle slot carries an id, matching CrossUserOwnershipServiceImpl.
        return new UserRelModel(null, agentUserRelPo.getEffectiveAgentId(), agentUserRelPo.getStartEffectiveTime());
    }
}
