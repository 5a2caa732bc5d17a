/*
 * Maintains a whitelist of top agents that carries a status column. Rows are inserted, read and
 * deleted, and their status is changed, all keyed by top-agent id. isTwoGradeUs builds on
 * getWhiteAgentByTopAgentId and is true only when a row exists and its status is 1. Insert and
 * read failures are logged before being wrapped in DalException, while delete and status-update
 * failures are wrapped without a log entry.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.WhiteAgentPoMapper;
import com.ixtavan.panama.dal.po.WhiteAgentPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.WhiteAgentDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("whiteAgentDalService")
public class WhiteAgentDalServiceImpl implements WhiteAgentDalService {

    private static final Logger log = LoggerFactory.getLogger(WhiteAgentDalServiceImpl.class);


    @Resource(name = "whiteAgentMapper")
    private WhiteAgentPoMapper whiteAgentMapper;

    @Override
    public void insert(WhiteAgentPo whiteAgentPo) {
        try {
            // A null record returns silently: no insert and no exception.
            if(whiteAgentPo ==null){
                return ;
            }

            whiteAgentMapper.insertSelective(whiteAgentPo);
        } catch (Exception e) {
            log.error("encount error, topAgentId:{},", whiteAgentPo.getTopAgentId(), e);
            throw new DalException(e);
        }
    }


    @Override
    public WhiteAgentPo getWhiteAgentByTopAgentId(Integer topAgentId) {
        if(null == topAgentId){
            return null;
        }
        try{
            return  whiteAgentMapper.getWhiteAgentByTopAgentId(topAgentId);
        }catch (Exception ex){
            log.error("encount error, topAgentId:{},", topAgentId, ex);
            throw new DalException(ex);
        }
    }

    /**
     * Example: a null id or no row gives false, status 1 gives true, and any other status gives
     * false. Lookup failures surface as DalException from getWhiteAgentByTopAgentId.
     */
    @Override
    public boolean isTwoGradeUs(Integer topAgentId) {
        WhiteAgentPo agent  = getWhiteAgentByTopAgentId(topAgentId);
        if(agent ==null){
            return false;
        }
        if(agent.getStatus() ==1){
            return true;
        }
        return false;
    }

    /**
     * Deletes by agent id, not by the row's primary key, so every row matched by the mapper's
     * agent-id condition goes.
     */
    @Override
    public void delete(Integer topAgentId) {
        try {
            whiteAgentMapper.deleteByAgentId(topAgentId);
        } catch (Exception e) {
            throw new DalException(e);
        }
    }

    /**
     * Both arguments go to the mapper unchecked; the new status is written for the given top
     * agent.
     */
    @Override
    public void updateStatus(Integer topAgentId, Integer status) {
        try {
            whiteAgentMapper.updateStatus(topAgentId,status);
        } catch (Exception e) {
            throw new DalException(e);
        }
    }
}
