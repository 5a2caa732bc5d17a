/*
 * Records and reads page visit counts keyed by agent, user type and page. Both methods hand the
 * three keys straight to the mapper and rethrow mapper exceptions as DalException after logging
 * them. The read gives 0 for incomplete keys instead of querying.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentPageVisitStatMapper;
import com.ixtavan.panama.dal.service.AgentPageVisitStatDalService;
import com.ixtavan.panama.dal.service.DalException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentPageVisitStatDalService")
public class AgentPageVisitStatDalServiceImpl implements AgentPageVisitStatDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentPageVisitStatDalServiceImpl.class);

    @Resource(name = "agentPageVisitStatMapper")
    private AgentPageVisitStatMapper agentPageVisitStatMapper;

    @Override
    public void insert(Integer topAgentId, Integer userType, Integer pageId) {
        try {
            // Despite the method name, the write goes through the mapper's updateByKeys statement
            // with the three keys and no extra value.
            agentPageVisitStatMapper.updateByKeys(topAgentId, userType, pageId);
        } catch (Exception e) {
            log.error("encounter error, agentId:" + topAgentId + ", userType:" + userType + ", pageId:" + pageId, e);
            throw new DalException(e);
        }
    }

    @Override
    public Integer getVisitPageCountByKeys(Integer agentId, Integer userType, Integer pageId) {
        // Any null key short-circuits to 0 without a query, so callers get a number rather than
        // null in that case.
        if (agentId == null || userType == null || pageId == null) {
            return 0;
        }
        Integer count = null;
        try {
            count = agentPageVisitStatMapper.getVisitCountByKeys(agentId, userType, pageId);
        } catch (Exception ex) {
            log.error("encounter error, agentId:" + agentId + ", userType:" + userType + ", pageId:" + pageId, ex);
            throw new DalException(ex);
        }
        // Can be null when the mapper returns null for a key set with no stored count.
        return count;
    }

}
