/*
 * Reads day-level transaction data through one injected mapper, with each method mapping to a
 * single mapper query and sharing no state besides the mapper, logger and Gson. Every method
 * checks its required arguments first and skips the database when any is null. List queries then
 * return an empty list and single-row queries return null. Any exception from the mapper is logged
 * with the call's arguments and rethrown wrapped in DalException, so callers see one exception
 * type whatever the mapper throws.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.YoushangTransactionDataOfDayMapper;
import com.ixtavan.panama.dal.po.YoushangCompeteScorePo;
import com.ixtavan.panama.dal.po.YoushangTotalGmvDataPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.YoushangTransactionDalService;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("youshangTransactionDalService")
public class YoushangTransactionDalServiceImpl implements YoushangTransactionDalService{
    private static final Logger log = LoggerFactory.getLogger(YoushangTransactionDalServiceImpl.class);

    @Resource(name = "youshangTransactionDataOfDayMapper")
    private YoushangTransactionDataOfDayMapper youshangTransactionDataOfDayMapper;

    /**
     * Used only to render the agent list as JSON inside the error log message.
     */
    private static final Gson json = new Gson();
    @Override
    public List<YoushangTotalGmvDataPo> selectTotalData(Date beginDate, Date endDate, Integer agentNum, List<Integer> agentList) {
        // Only the dates are required here; agentNum and agentList go to the mapper unchecked, so
        // either may be null.
        if(beginDate == null || endDate == null){
            return Collections.emptyList();
        }
        try {
            return youshangTransactionDataOfDayMapper.selectAllAgentTotalData(beginDate, endDate, agentNum, agentList);
        } catch (Exception e) {
            log.error("[YoushangTransactionDalServiceImpl] [selectTotalData] [encounter error, beginTime:{}, endTime:{}, agentNum:{}, agentList:{}", beginDate, endDate,
                    agentNum, json.toJson(agentList), e);
            // Wrapping keeps the original exception as the cause while callers handle only
            // DalException.
            throw new DalException(e);
        }
    }

    @Override
    public List<YoushangCompeteScorePo> selectAllAgentMTScoreData(Date beginTime, Date endTime, Integer rankNum) {
        // Unlike selectTotalData, rankNum is also required, so a null rank gives an empty list
        // instead of reaching the query.
        if(beginTime == null || endTime == null || rankNum == null){
            return Collections.emptyList();
        }
        try {
            return youshangTransactionDataOfDayMapper.selectAllAgentCompeteScore(beginTime, endTime, rankNum);
        } catch (Exception e) {
            log.error("[YoushangTransactionDalServiceImpl] [selectAllAgentMTScoreData] [encounter error, beginTime:{}, endTime:{}, rankNum:{}", beginTime, endTime,
                    rankNum, e);
            throw new DalException(e);
        }
    }

    @Override
    public YoushangCompeteScorePo selectMTScoreDataByAgentId(Date beginDate, Date endDate, Integer agentId) {
        // Single-row lookups signal missing input with null rather than an empty result, so
        // callers must null-check before using the returned object.
        if(beginDate == null || endDate == null || agentId == null){
            return null;
        }
        try {
            return youshangTransactionDataOfDayMapper.selectMTScoreDataByAgentId(beginDate, endDate, agentId);
        } catch (Exception e) {
            log.error("[YoushangTransactionDalServiceImpl] [selectMTScoreDataByAgentId] [encounter error, beginTime:{}, endTime:{}, agentId:{}", beginDate, endDate,
                    agentId, e);
            throw new DalException(e);
        }
    }

    @Override
    public YoushangTotalGmvDataPo selectOneTotalData(Date beginTime, Date endTime, Integer agentId) {
        // Same contract as selectMTScoreDataByAgentId: any null argument yields null without a
        // query.
        if(beginTime == null || endTime == null || agentId == null){
            return null;
        }
        try {
            return youshangTransactionDataOfDayMapper.seletOneTotalData(beginTime, endTime, agentId);
        } catch (Exception e) {
            log.error("[YoushangTransactionDalServiceImpl] [seletOneTotalData] [encounter error, beginTime:{}, endTime:{}, agentId:{}", beginTime, endTime,
                    agentId, e);
            throw new DalException(e);
        }
    }
}
