/*
 * Fetches coupon share counts for a list of coupon ids through the mapper. An empty or null list
 * yields an empty result without a query, and a mapper failure is logged with the ids as JSON and
 * rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentShareCouponStatPoMapper;
import com.ixtavan.panama.dal.po.AgentCouponCountStatPo;
import com.ixtavan.panama.dal.service.AgentShareCouponStatDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentShareCouponStatDalService")
public class AgentShareCouponStatDalServiceImpl implements AgentShareCouponStatDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentShareCouponStatDalServiceImpl.class);

    @Resource(name = "agentShareCouponStatMapper")
    private AgentShareCouponStatPoMapper agentShareCouponStatMapper;

    /**
     * One static Gson is shared by all instances and used only to render the ids in error logs.
     */
    private static final Gson json = new Gson();

    @Override
    public List<AgentCouponCountStatPo> getAgentShareCouponCount(List<Long> couponIdList) {
        // commons-collections treats null and empty alike here, and the result is an immutable
        // empty list, so callers must not add to it.
        if (CollectionUtils.isEmpty(couponIdList)) {
            return Collections.emptyList();
        }
        try {
            return agentShareCouponStatMapper.getAgentShareCouponCount(couponIdList);
        } catch (Exception ex) {
            // The trailing exception after the single placeholder is logged by SLF4J as the
            // throwable, with its stack trace.
            log.error("encount error, couponIdList:{}", json.toJson(couponIdList), ex);
            throw new DalException(ex);
        }
    }
}
