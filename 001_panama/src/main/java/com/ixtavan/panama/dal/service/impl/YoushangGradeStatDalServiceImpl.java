/*
 * Fetches the per-day grade statistics record for one agent and date. A null agentId or a null
 * statDate returns null before any query. Mapper failures become DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.YoushangGradeStatOfDayPoMapper;
import com.ixtavan.panama.dal.po.YoushangGradeStatOfDayPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.YoushangGradeStatDalService;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("youshangGradeStatDalService")
public class YoushangGradeStatDalServiceImpl implements YoushangGradeStatDalService {

    private static final Logger log = LoggerFactory.getLogger(YoushangGradeStatDalServiceImpl.class);

    @Resource(name = "youshangGradeStatMapper")
    private YoushangGradeStatOfDayPoMapper youshangGradeStatMapper;

    /**
     * statDate is passed to the mapper as the full Date received; how its time of day is matched
     * depends on the mapper's query.
     */
    @Override
    public YoushangGradeStatOfDayPo getGradeInfoByAgentId(Integer agentId, Date statDate){
        if(null == agentId || null==statDate){
            return null;
        }
        try{
            return youshangGradeStatMapper.getGradeInfo(agentId, statDate);
        }catch (Exception ex){
            // No exception argument is given here, so the cause travels only inside the thrown
            // DalException.
            log.error("encounter error, agentId:{}, statDate:{}", agentId, statDate);
            throw new DalException(ex);
        }
    }


}
