/*
 * Reads VIP divide configs through the mapper: by top agent id, by user id and role, or all valid
 * ones. Both keyed lookups pass the current time to the mapper, so the answer can differ between
 * calls made at different moments. A null key returns null without querying. Failures are logged
 * with their keys and rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.DivideVipAgentConfigPoMapper;
import com.ixtavan.panama.dal.po.DivideVipAgentConfigPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.DivideVipAgentDalService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("divideVipAgentDalService")
public class DivideVipAgentDalServiceImpl implements DivideVipAgentDalService {
    
    private static final Logger log = LoggerFactory.getLogger(DivideVipAgentDalServiceImpl.class);

    @Resource(name = "divideVipAgentConfigMapper")
    private DivideVipAgentConfigPoMapper divideVipAgentConfigMapper;
    
    @Override
    public DivideVipAgentConfigPo getVipDivideConfigByTopAgentId(Integer topAgentId) {
        // A null agent id returns null rather than throwing, so callers cannot tell it apart from
        // "no config found".
        if (topAgentId == null) {
            return null;
        }
        try {
            // A new timestamp is taken on each call and passed to the mapper.
            Date now = new Date();
            return this.divideVipAgentConfigMapper.selectEffectiveByAgentId(topAgentId, now);
        } catch (Exception ex) {
            // SLF4J fills the placeholder with topAgentId and logs the trailing exception with its
            // stack trace.
            log.error("get vip divide config ratio encounter error, topAgentId:{}", topAgentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public DivideVipAgentConfigPo getVipDivideConfigByUserIdAndUserRole(Integer userId, Integer userRole) {
        // If either key is null, the method returns null without a query.
        if (userId == null || userRole == null) {
            return null;
        }
        try {
            Date now = new Date();
            return this.divideVipAgentConfigMapper.selectEffectiveByUserIdAndUserRole(userId, userRole, now);
        } catch (Exception ex) {
            log.error("get vip divide config ratio encounter error, userId:{}, userRole:{}", userId, userRole, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<DivideVipAgentConfigPo> getAllValidateVipDivideConfig() {
        try {
            // Unlike the keyed lookups, this call passes no timestamp to the mapper.
            return this.divideVipAgentConfigMapper.getAllValidateVipDivideConfig();
        } catch (Exception ex) {
            log.error("get all validate vip divide config ratio encounter error, ", ex);
            throw new DalException(ex);
        }
    }

}
