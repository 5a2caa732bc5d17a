/*
 * Reads agent transaction totals and daily general data through AgentGeneralDataPoMapper. Each
 * method first checks its arguments for null and, if any is null, returns an empty list or null
 * without a query. Otherwise it passes the arguments straight to the mapper. Any mapper failure is
 * logged with the argument values and rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentGeneralDataPoMapper;
import com.ixtavan.panama.dal.po.AgentGeneralDataPo;
import com.ixtavan.panama.dal.po.UKTotalTransactionDataPo;
import com.ixtavan.panama.dal.service.AgentGeneralDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("agentGeneralDalService")
public class AgentGeneralDalServiceImpl implements AgentGeneralDalService {

    private static final Logger log = LoggerFactory.getLogger(AgentGeneralDalServiceImpl.class);
    @Resource(name = "agentGeneralDataPoMapper")
    private AgentGeneralDataPoMapper agentGeneralDataPoMapper;

    /**
     * Forwards the period and maxShowNum to the mapper unchanged; if any one of the three is null,
     * the result is an empty list.
     */
    @Override
    public List<UKTotalTransactionDataPo> getUKTotalTransactionData(Date beginTime, Date endTime, Integer maxShowNum){
        if(beginTime==null || endTime==null || maxShowNum==null){
            return Collections.emptyList();
        }
        try {
            return agentGeneralDataPoMapper.getUkTotalTransactionData(beginTime, endTime, maxShowNum);
        } catch (Exception ex){
            // SLF4J treats the trailing exception after the three placeholders as the throwable,
            // so the stack trace is logged along with the values.
            log.error("encounter error, beginTime:{}, endTime:{}, maxShowNum:{}",
                    beginTime, endTime, maxShowNum, ex);
            throw new DalException(ex);
        }
    }

    /**
     * Single-agent variant that returns one row, or null if any argument is null.
     */
    @Override
    public UKTotalTransactionDataPo getUKTotalTransactionDataByAgentId(Date beginTime, Date endTime, Integer agentId) {
        if(beginTime==null || endTime==null || agentId==null){
            return null;
        }
        try {
            return agentGeneralDataPoMapper.getUkTotalTransactionDataByAgentId(beginTime, endTime, agentId);
        } catch (Exception ex){
            log.error("encounter error, beginTime:{}, endTime:{}, agentId:{}",
                    beginTime, endTime, agentId, ex);
            throw new DalException(ex);
        }
    }

    /**
     * Returns one agent's general data for statDate; a null agentId or statDate returns null
     * without a query.
     */
    @Override
    public AgentGeneralDataPo getGeneralDataOfDay(Integer agentId, Date statDate) {
        if(agentId == null || statDate==null )
        {
            return null;
        }
        try{
            return agentGeneralDataPoMapper.getAgentTotalGeneralDataOfDay(agentId,statDate);
        }catch (Exception ex){
            log.error("encount error, agentId:{}, statDate:{}",agentId,statDate, ex);
            throw new DalException(ex);
        }
    }

}
