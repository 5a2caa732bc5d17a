/*
 * Creates one record from an agent id, a type, a subject id and two name strings. It fills a new
 * YouShangInfoPo and inserts it through the mapper. Nothing is validated or returned, so null
 * arguments reach the mapper as given. Failures are logged and wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.YouShangInfoMapper;
import com.ixtavan.panama.dal.po.YouShangInfoPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.YouShangInfoDalService;
import com.google.gson.Gson;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("youShangInfoDalService")
public class YouShangInfoDalServiceImpl implements YouShangInfoDalService {

    private static final Logger log = LoggerFactory.getLogger(YouShangInfoDalServiceImpl.class);

    @Resource(name = "youShangInfoMapper")
    private YouShangInfoMapper youShangInfoMapper;
    /**
     * Used only to render agentId in the error log.
     */
    private Gson json = new Gson();

    @Override
    public void createYouShangInfo(Integer agentId, Integer youShangType, Integer subjectId, String shiZiName, String shiZiChName) {
        try
        {
            YouShangInfoPo record = new YouShangInfoPo();
            record.setAgentId(agentId);
            record.setYouShangType(youShangType);
            record.setSubjectId(subjectId);
            record.setShiZiName(shiZiName);
            record.setShiZiChName(shiZiChName);
            youShangInfoMapper.insertSelective(record);
        }
        catch (Exception e)
        {
            // Of the five arguments, only agentId appears in the log; the exception is appended
            // through its string form.
            log.error("[YouShangInfoDalServiceImpl] [insertRecord] [encounter error, YouShangInfoPo: agentId : " + json.toJson(agentId)+ "," + e);
            throw new DalException(e);
        }
    }

}
