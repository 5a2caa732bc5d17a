/*
 * Reads and writes revenue-split configuration rows keyed by course number through one mapper. The
 * single-row lookups return the first matching row or null, and the effective variants filter
 * against the current time. add either refreshes an existing row and then hands the ratios to
 * update, or inserts a new row valid for one year. update and delete both look the row up first
 * and return 0 when it is absent. The teacher share is never taken from the caller: add and update
 * both compute it as one minus the platform ratio.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.DivideVipCourseConfigPoMapper;
import com.ixtavan.panama.dal.po.DivideVipCourseConfigPo;
import com.ixtavan.panama.dal.service.DivideVipCourseDalService;
import com.ixtavan.panama.utils.Clock;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DivideVipCourseDalServiceImpl implements DivideVipCourseDalService {

    private static final Logger log = LoggerFactory.getLogger(DivideVipCourseDalServiceImpl.class);

    @Resource
    private DivideVipCourseConfigPoMapper mapper;

    @Override
    public DivideVipCourseConfigPo getByCourseNumber(Long courseNumber) {
        // Only the first row the mapper returns is used; an empty list gives null.
        List<DivideVipCourseConfigPo> list = mapper.selectByCourseNumber(courseNumber);
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public DivideVipCourseConfigPo getEffectiveByCourseNumber(Long courseNumber) {
        // The cutoff is the JVM's current time from new Date(), while the write methods stamp
        // times with Clock.currTime().
        List<DivideVipCourseConfigPo> list = mapper.selectEffectiveByCourseNumber(courseNumber, new Date());
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public List<Long> listEffectiveNumberByCourseNumbers(List<Long> courseNumbers) {
        // An empty input returns the shared immutable empty list without calling the mapper, so
        // callers must not add to the result.
        if (courseNumbers.size() == 0) {
            return Collections.EMPTY_LIST;
        }
        return mapper.selectEffectiveNumberByCourseNumbers(courseNumbers);
    }

    @Override
    public List<DivideVipCourseConfigPo> listEffectiveByCourseNumbers(List<Long> courseNumbers) {
        // Same empty-input shortcut as above; the returned list is immutable in that case.
        if (courseNumbers.size() == 0) {
            return Collections.EMPTY_LIST;
        }
        return mapper.selectEffectiveByCourseNumbers(courseNumbers);
    }

    @Override
    public int add(Long courseNumber, Integer courseType, Integer userId, Integer userRole, BigDecimal channelRatio, BigDecimal platformRatio, String productLine) {
        // An existing row is reused rather than duplicated. Its owner fields and validity window
        // are reset here, and update then re-reads it to set the ratios, product line and
        // not-deleted flag, so the method returns update's row count.
        DivideVipCourseConfigPo po = getByCourseNumber(courseNumber);
        if (po != null) {
            log.info("courseNumber exist - courseNumber:{}", courseNumber);
            po.setCourseType(courseType);
            po.setUserId(userId);
            po.setUserRole(userRole);
            po.setBeginTime(Clock.currTime());
            // The end time is derived from the begin time just set, so the window runs one
            // calendar year from now.
            po.setEndTime(DateUtils.addYears(po.getBeginTime(), 1));
            mapper.updateByPrimaryKeySelective(po);
            return update(courseNumber, channelRatio, platformRatio, productLine);
        }
        Date currTime = Clock.currTime();
        BigDecimal totalRatio = new BigDecimal(1);
        // Worked example: a platform ratio of 0.3 gives a teacher ratio of 1 - 0.3 = 0.7; the
        // channel ratio is stored but not subtracted.
        BigDecimal teacherRatio = totalRatio.subtract(platformRatio);
        Date endTime = DateUtils.addYears(currTime, 1);
        po = new DivideVipCourseConfigPo();
        po.setCourseNumber(courseNumber);
        po.setCourseType(courseType);
        po.setChannelRatio(channelRatio);
        po.setPlatformRatio(platformRatio);
        po.setTeacherRatio(teacherRatio);
        po.setUserId(userId);
        po.setUserRole(userRole);
        po.setProductLine(productLine);
        po.setCreateTime(currTime);
        po.setUpdateTime(currTime);
        po.setBeginTime(currTime);
        po.setEndTime(endTime);
        // New rows start as not deleted (0); delete sets this flag to 1 instead of removing the
        // row.
        po.setIsDel((byte)0);
        int ret = mapper.insertSelective(po);
        log.info("add vip course:{}, ret:{}", po, ret);
        return ret;
    }

    @Override
    public int update(Long courseNumber, BigDecimal channelRatio, BigDecimal platformRatio, String productLine) {
        DivideVipCourseConfigPo po = getByCourseNumber(courseNumber);
        if (po == null) {
            log.warn("courseNumber not exist - courseNumber:{}", courseNumber);
            return 0;
        }
        BigDecimal totalRatio = new BigDecimal(1);
        BigDecimal teacherRatio = totalRatio.subtract(platformRatio);
        po.setTeacherRatio(teacherRatio);
        po.setChannelRatio(channelRatio);
        po.setPlatformRatio(platformRatio);
        po.setUpdateTime(Clock.currTime());
        po.setProductLine(productLine);
        // Updating also clears the deleted flag, so if the lookup returned a soft-deleted row,
        // this update restores it.
        po.setIsDel((byte)0);
        int ret = mapper.updateByPrimaryKeySelective(po);
        log.info("update vip course:{}, ret:{}", po, ret);
        return ret;
    }

    @Override
    public int delete(Long courseNumber) {
        DivideVipCourseConfigPo po = getByCourseNumber(courseNumber);
        if (po == null) {
            log.warn("courseNumber not exist - courseNumber:{}", courseNumber);
            return 0;
        }
        // Soft delete: the row stays in the table with the flag set to 1 and a fresh update time.
        po.setIsDel((byte)1);
        po.setUpdateTime(Clock.currTime());
        int ret = mapper.updateByPrimaryKeySelective(po);
        log.info("delete vip course:{}, ret:{}", po, ret);
        return ret;
    }
}
