/*
 * Answers whether a top agent is on the upgrade whitelist by checking whether a row exists for
 * that agent id. A null id or a missing row means false, and any found row means true.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.UpgradeWhiteAgentPoMapper;
import com.ixtavan.panama.dal.po.UpgradeWhiteAgentPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.UpgradeWhiteAgentDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("upgradeWhiteAgentDalService")
public class UpgradeWhiteAgentDalServiceImpl implements UpgradeWhiteAgentDalService {

    private static final Logger log = LoggerFactory.getLogger(UpgradeWhiteAgentDalServiceImpl.class);


    @Resource(name = "upgradeWhiteAgentMapper")
    private UpgradeWhiteAgentPoMapper upgradeWhiteAgentMapper;

    @Override
    public boolean isAllowUpgrade(Integer topAgentId) {
        if(topAgentId ==null){
            return false;
        }
        try {
            // Only existence matters; no field of the returned row is inspected.
            UpgradeWhiteAgentPo upgradeWhiteAgentPo = upgradeWhiteAgentMapper.getByAgentId(topAgentId);
            if(upgradeWhiteAgentPo ==null){
                return false;
            }
            return true;
        } catch (Exception ex) {
            // Query failures are not turned into false; they surface as DalException.
            log.error("encount error, topAgentId:{},", topAgentId, ex);
            throw new DalException(ex);
        }
    }
}
