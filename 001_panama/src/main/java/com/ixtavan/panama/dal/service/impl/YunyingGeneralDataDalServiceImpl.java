/*
 * Fetches rows for a set of agent ids with one mapper query. A null or empty id list returns an
 * empty list without touching the database. Mapper failures are logged with the ids as JSON and
 * rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.YunyingGeneralDataPoMapper;
import com.ixtavan.panama.dal.po.YunyingGeneralDataPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.YungyingGeneralDataDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("yungyingGeneralDataDalService")
public class YunyingGeneralDataDalServiceImpl implements YungyingGeneralDataDalService{
    private static final Logger log = LoggerFactory.getLogger(YunyingGeneralDataDalServiceImpl.class);

    @Resource(name = "yunyingGeneralDataMapper")
    private YunyingGeneralDataPoMapper yunyingGeneralDataMapper;

    private static final Gson json = new Gson();

    @Override
    public List<YunyingGeneralDataPo> getAgentInfo(List<Integer> agentList) {
        // CollectionUtils.isEmpty is true for both null and empty lists, so the mapper never
        // receives an empty id list.
        if(CollectionUtils.isEmpty(agentList)){
            return Collections.emptyList();
        }
        try {
            return yunyingGeneralDataMapper.getAgentInfo(agentList);
        } catch (Exception ex) {
            // The id list is serialized so the full set of ids appears in the log, and the
            // exception goes last so the stack trace is kept.
            log.error("encounter error, agentList:{}", json.toJson(agentList), ex);
            throw new DalException(ex);
        }
    }
}
