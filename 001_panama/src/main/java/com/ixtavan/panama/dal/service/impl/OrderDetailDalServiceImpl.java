/*
 * Reads one agent's channel orders from the channel-order mapper, either as pages of rows or as
 * row counts, in a free-course and a not-free-course variant. Each method first normalizes its
 * filters: a null or empty status list, a null or empty course-type list and a blank query all
 * become null. It then makes a single mapper call. Any exception from that call is logged and
 * rethrown wrapped in DalException, so callers see one unchecked error type. The two list methods
 * need both agentId and agentType, while the two count methods pass them to the mapper unchecked.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.ChannelOrderInfoPoMapper;
import com.ixtavan.panama.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.OrderDetailDalService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("orderDetailDalService")
public class OrderDetailDalServiceImpl implements OrderDetailDalService {
    private static final Logger log = LoggerFactory.getLogger(OrderDetailDalServiceImpl.class);
    @Resource(name = "channelOrderInfoPoMapper")
    private ChannelOrderInfoPoMapper channelOrderInfoPoMapper;
    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;
    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;
    @Resource(name = "orgCourseMapper")
    private OrgCourseMapper orgCourseMapper;

    /**
     * Returns one page of orders; start and limit are handed to the mapper unchanged, so how
     * paging behaves is decided by the mapper's query.
     */
    @Override
    public List<ChannelOrderInfoPo> getChannelOrderInfoHasFreeCourseByFilters(Integer agentId, Integer agentType,
            List<Integer> statusList, Integer clearingStatus, String query,
            List<Integer> courseTypeList, Integer start, Integer limit) {
        // Without both agent keys no query runs, and an immutable empty list is returned rather
        // than null.
        if (agentId == null || agentType == null) {
            return Collections.emptyList();
        }

        // Spring's isEmpty is true for null and for an empty list, so an absent list and an empty
        // one both reach the mapper as null and give the same query.
        if (CollectionUtils.isEmpty(statusList)) {
            statusList = null;
        }

        if (CollectionUtils.isEmpty(courseTypeList)) { 
            courseTypeList = null;
        }

        // isBlank also covers whitespace, so a query of "   " is sent as null rather than as a
        // search term.
        if (StringUtils.isBlank(query)) {
            query = null;
        }

        List<ChannelOrderInfoPo> channelOrderInfoPoList = null;
        try {
            // This free-course method calls getChannelOrderInfoByFilters, while the not-free
            // variant below calls getChannelOrderInfoHasNotFreeCourseByFilters.
            channelOrderInfoPoList = channelOrderInfoPoMapper.getChannelOrderInfoByFilters(agentId,
                    agentType, statusList, clearingStatus, query, courseTypeList, start, limit);
        } catch (Exception e) {
            // Only the exception's toString goes into this message; the full exception is kept as
            // the cause of the DalException thrown next.
            log.error("[OrderDetailDalServiceImpl] [getChannelOrderInfoHaveFreeCourseByFilters] [encounter error," + e + "]");
            throw new DalException(e);
        }
        return channelOrderInfoPoList;
    }

    /**
     * Same agent guard and filter normalization as the free-course list method; only the mapper
     * query differs.
     */
    @Override
    public List<ChannelOrderInfoPo> getChannelOrderInfoNotFreeCourseByFilters(Integer agentId, Integer agentType,
            List<Integer> statusList, Integer clearingStatus, String query,
            List<Integer> courseTypeList, Integer start, Integer limit) {

        if (agentId == null || agentType == null) {
            return Collections.emptyList();
        }

        if (CollectionUtils.isEmpty(statusList)) {
            statusList = null;
        }

        if (CollectionUtils.isEmpty(courseTypeList)) { 
            courseTypeList = null;
        }

        if (StringUtils.isBlank(query)) {
            query = null;
        }

        List<ChannelOrderInfoPo> channelOrderInfoPoList = null;
        try {
            channelOrderInfoPoList = channelOrderInfoPoMapper.getChannelOrderInfoHasNotFreeCourseByFilters(agentId,
                    agentType, statusList, clearingStatus, query, courseTypeList, start, limit);
        } catch (Exception e) {
            log.error("[OrderDetailDalServiceImpl] [getChannelOrderInfoNotFreeCourseByFilters] [encounter error," + e + "]");
            throw new DalException(e);
        }
        return channelOrderInfoPoList;
    }

    /**
     * Counts matching rows with the same normalized filters as the list query but without start
     * and limit; unlike the list methods, a null agentId or agentType still reaches the mapper.
     */
    @Override
    public Integer getCountOfChannelOrderInfoHasFreeCourseByFilter(Integer agentId, Integer agentType,
            List<Integer> statusList, Integer clearingStatus, String query,
            List<Integer> courseTypeList, Integer isFreeCourse) {
        if (CollectionUtils.isEmpty(statusList)) {
            statusList = null;
        }

        if (CollectionUtils.isEmpty(courseTypeList)) { 
            courseTypeList = null;
        }

        if (StringUtils.isBlank(query)) {
            query = null;
        }

        // The initial 0 is overwritten by the mapper's result, so the caller gets exactly what the
        // mapper returns.
        Integer count = 0;
        try {
            count = channelOrderInfoPoMapper.getCountOfChannelOrderInfoByFilters(agentId, agentType,
                    statusList, clearingStatus, query, courseTypeList);
        } catch (Exception e) {
            log.error("[OrderDetailDalServiceImpl] [getCountOfChannelOrderInfoHasFreeCourseByFilter] [encounter error," + e + "]");
            throw new DalException(e);
        }
        return count;
    }

    /**
     * Mirrors the count above for not-free courses, using the same normalization and the same
     * error wrapping.
     */
    @Override
    public Integer getCountOfChannelOrderInfoHasNotFreeCourseByFilter(Integer agentId, Integer agentType,
            List<Integer> statusList, Integer clearingStatus, String query,
            List<Integer> courseTypeList, Integer isFreeCourse) {
        if (CollectionUtils.isEmpty(statusList)) {
            statusList = null;
        }

        if (CollectionUtils.isEmpty(courseTypeList)) { 
            courseTypeList = null;
        }

        if (StringUtils.isBlank(query)) {
            query = null;
        }

        Integer count = 0;
        try {
            count = channelOrderInfoPoMapper.getCountOfChannelOrderInfoHasNotFreeCourseByFilters(agentId, agentType,
                    statusList, clearingStatus, query, courseTypeList);
        } catch (Exception e) {
            log.error("[OrderDetailDalServiceImpl] [getCountOfChannelOrderInfoHasNotFreeCourseByFilter] [encounter error," + e + "]");
            throw new DalException(e);
        }
        return count;
    }

}
