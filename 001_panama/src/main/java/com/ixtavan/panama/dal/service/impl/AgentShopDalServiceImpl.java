/*
 * Reads agent shop rows through the injected AgentShopPoMapper, by agent id or by shop primary
 * key, and also reads a shop's update time by agent id. Each method forwards one mapper call. Any
 * exception is logged with the method name and key, then rethrown wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentShopPoMapper;
import com.ixtavan.panama.dal.po.AgentShopPo;
import com.ixtavan.panama.dal.service.AgentShopDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentShopDalService")
public class AgentShopDalServiceImpl implements AgentShopDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentShopDalServiceImpl.class);

    @Resource(name = "agentShopPoMapper")
    private AgentShopPoMapper agentShopPoMapper;

    @Override
    public AgentShopPo getShopInfoByAgentId(int agentId) {
        try {
            List<AgentShopPo> agentShopList = agentShopPoMapper.findShopPoByAgentId(agentId);
            // CollectionUtils.isEmpty is true for both a null and an empty list, so either result
            // yields null.
            if (CollectionUtils.isEmpty(agentShopList)) {
                return null;
            }
            // When an agent has several shop rows, only the first one in mapper order is returned.
            return agentShopList.get(0);
        } catch (Exception e) {
            // The exception is concatenated into the message, so only its toString is logged, not
            // its stack trace; the cause travels in the DalException instead.
            log.error("[AgentShopDalService] " + "[getShopInfoByAgentId] " + "[encounter error, agentId:" + agentId + ","
                    + e);
            throw new DalException(e);
        }
    }

    @Override
    public Date getAgentShopUpdateTime(int agentId) {
        try {
            return agentShopPoMapper.getAgentShopUpdateTime(agentId);
        } catch (Exception e) {
            log.error("[AgentShopDalService] " + "[getAgentShopUpdateTime] " + "[encounter error, agentId:" + agentId
                    + "," + e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentShopPo getShopInfoByPrimayKey(Integer shopId) {
        try {
            // Unlike the snapshot service, a null shopId is not checked here and goes straight to
            // the mapper.
            return agentShopPoMapper.selectByPrimaryKey(shopId);
        } catch (Exception e) {
            log.error("[AgentShopDalService] " + "[getShopInfoByPrimayKey] " + "[encounter error, shopId:" + shopId
                    + "," + e);
            throw new DalException(e);
        }
    }
}
