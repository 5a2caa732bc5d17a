/*
 * Records which program methods an agent has called, as stat rows in a table. insertMethodInfo
 * builds today's bounds with getFormateDay and looks for an existing row for the agent and method
 * in that range. It inserts a new row with the account and params only when the check finds none.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ProgramMethodStatPoMapper;
import com.ixtavan.panama.dal.po.ProgramMethodStatPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.ProgramMethodDalService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("programMethodDalService")
public class ProgramMethodDalServiceImpl implements ProgramMethodDalService {
    private static final Logger log = LoggerFactory.getLogger(ProgramMethodDalServiceImpl.class);
    @Resource(name = "programMethodStatPoMapper")
    private ProgramMethodStatPoMapper programMethodStatPoMapper;

    @Override
    public void insertMethodInfo(Integer agentId, String agentAccount, String method, String params) {
        // Calls with no agent id, account or method are dropped silently; params may be null.
        if (agentId == null || StringUtils.isBlank(agentAccount) || StringUtils.isBlank(method)) {
            return;
        }
        try {
            // beginDay is today at midnight and endDay is tomorrow at midnight, so a call at 15:30
            // checks from 00:00 today up to 00:00 tomorrow.
            Date beginDay = getFormateDay(new Date(), 0);
            Date endDay = getFormateDay(new Date(), 1);
            List<ProgramMethodStatPo> methodList = programMethodStatPoMapper.getProgramMethodStatInfoByAgentIdAndMethod(agentId, method, beginDay, endDay);
            if (CollectionUtils.isNotEmpty(methodList)) {
                return;
            }
            ProgramMethodStatPo programMethodPo = new ProgramMethodStatPo();
            programMethodPo.setAgentId(agentId);
            programMethodPo.setMobile(agentAccount);
            programMethodPo.setMethod(method);
            programMethodPo.setParams(params);
            programMethodStatPoMapper.insertSelective(programMethodPo);
        } catch (Exception e) {
            log.error("[ShopCourseDalService] [findShopCatalogsByIds] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }
    
    /**
     * Shifts day by statDays calendar days, then cuts it to midnight by formatting it as
     * yyyy-MM-dd and parsing it back in the default time zone; for example, 15:30 with statDays 1
     * gives 00:00 of the next day, and a null statDays counts as 0.
     */
    public static Date getFormateDay(Date day, Integer statDays) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe and must
        // not be shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date resultDay = null;
        if (statDays == null) {
            statDays = 0;
        }
        resultDay = day;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(resultDay);
        calendar.add(Calendar.DATE, statDays);
        resultDay = calendar.getTime();
        try {
            // If a ParseException occurs, the shifted but uncut date is returned.
            resultDay = sdf.parse(sdf.format(resultDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDay;
    }

}
