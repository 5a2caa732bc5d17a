/*
 * Serves agent course statistics by reading course records through three course mappers (teacher
 * class, video and org) and order data through the order detail mapper. The list lookups first
 * collect the number of each CpsCoursePo, turn a blank search query into null, and then pick a
 * mapper query by course status. The single lookups return an empty list, 0 or null for a null
 * course number before any mapper is called. Every mapper failure is logged and rethrown wrapped
 * in DalException, so callers handle one exception type. The class holds no state besides the
 * injected mappers, so its methods can be called in any order.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.admanager.constant.MIMEType;
import com.ixtavan.panama.dal.ad.mapper.AgentCourseOrderDetailPoMapper;
import com.ixtavan.panama.dal.cdb.mapper.OrgCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.TeacherClassCourseMapper;
import com.ixtavan.panama.dal.cdb.mapper.VideoCourseMapper;
import com.ixtavan.panama.dal.comm.CourseStatusParams;
import com.ixtavan.panama.dal.comm.VideoCourseStatus;
import com.ixtavan.panama.dal.po.AgentCourseOrderDetailPo;
import com.ixtavan.panama.dal.po.ClassCourseBasePo;
import com.ixtavan.panama.dal.po.ClassCourseImgPo;
import com.ixtavan.panama.dal.po.ClassCourseScheduleCountPo;
import com.ixtavan.panama.dal.po.ClassCourseSchedulePo;
import com.ixtavan.panama.dal.po.CourseTotalProfitPo;
import com.ixtavan.panama.dal.po.CourseTotalSectionsPo;
import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.OrgCourseBasePo;
import com.ixtavan.panama.dal.po.VideoCourseBasePo;
import com.ixtavan.panama.dal.service.AgentCourseStatisticsDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("agentCourseStatisticsDalService")
public class AgentCourseStatisticsDalServiceImpl implements
        AgentCourseStatisticsDalService {
    
    private static final Logger log = LoggerFactory.getLogger(AgentCourseStatisticsDalServiceImpl.class);

    /**
     * Backs the class and live course queries and also the image, schedule, completed-count and
     * section-total queries.
     */
    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;
    /**
     * Backs the published current video course query, the single video lookup and the video
     * section totals.
     */
    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;
    /**
     * Backs the 3810 course lookups by status and by number, and their section totals.
     */
    @Resource(name = "orgCourseMapper")
    private OrgCourseMapper orgCourseMapper;

    /**
     * Reads order-derived figures: total profit per course number and income detail rows per
     * schedule id.
     */
    @Resource(name = "agentCourseOrderDetailPoMapper")
    private AgentCourseOrderDetailPoMapper agentCourseOrderDetailPoMapper;

    /**
     * Returns class course base rows for the numbers in courseClassList, filtered by the optional
     * query and by status. Rows that are null or lack a course number are dropped. When
     * courseStatus equals neither NOW_COURSE nor PAST_COURSE, no query runs and the result is an
     * empty list.
     */
    @Override
    public List<ClassCourseBasePo> getCourseClassBaseInfoListByNumberAndType(
            List<CpsCoursePo> courseClassList,
            String requestQuery, Integer courseStatus) {
        if (CollectionUtils.isEmpty(courseClassList)) {
            return Collections.emptyList();
        }
        // Numbers are collected in input order and duplicates are kept, so the mapper receives
        // exactly one entry per input element.
        List<Long> courseNumberList = new ArrayList<Long>();
        for (CpsCoursePo coursePo : courseClassList) {
            courseNumberList.add(coursePo.getNumber());
        }
        String query = requestQuery;
        // A query that is null, empty or only whitespace becomes null, so the mapper never
        // receives an empty or whitespace-only filter string.
        if (StringUtils.isBlank(query)) {
            query = null;
        }
        List<ClassCourseBasePo> teacherClassCourseList = null;
        try {
            // Status picks the current or the past query on the same mapper; the number list and
            // the query are passed unchanged to either one.
            if (courseStatus == CourseStatusParams.NOW_COURSE) {
                teacherClassCourseList = teacherClassCourseMapper.findNowClassCourseListByNumberList(courseNumberList, query);
            }
            if (courseStatus == CourseStatusParams.PAST_COURSE) {
                teacherClassCourseList = teacherClassCourseMapper.findPastClassCourseListByNumberList(courseNumberList, query);
            }
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseClassBaseInfoListByNumberAndType]" +
                    " [encounter error," + e +"]");
            throw new DalException(e);
        }

        // A null list (no status matched) and an empty result both end here as an immutable empty
        // list.
        if (CollectionUtils.isEmpty(teacherClassCourseList)) {
            return Collections.emptyList();
        }

        List<ClassCourseBasePo> resultCourseList = new ArrayList<ClassCourseBasePo>();
        // Filtering keeps the mapper's order; for example, rows [A with number 101, null, B with
        // no number] give [A].
        for (ClassCourseBasePo po : teacherClassCourseList) {
            if (po != null && po.getCourseNumber() != null) {
                resultCourseList.add(po);
            }
        }
        return resultCourseList;
    }

    /**
     * Same steps as the class variant and the same two teacher class mapper queries, so both
     * methods send identical queries for the same input; only the log tag differs.
     */
    @Override
    public List<ClassCourseBasePo> getCourseLiveBaseInfoListByNumberAndType(
            List<CpsCoursePo> courseLiveList,
            String requestQuery, Integer courseStatus) {
        if (CollectionUtils.isEmpty(courseLiveList)) {
            return Collections.emptyList();
        }
        List<Long> courseNumberList = new ArrayList<Long>();
        for (CpsCoursePo coursePo : courseLiveList) {
            courseNumberList.add(coursePo.getNumber());
        }
        String query = requestQuery;
        if (StringUtils.isBlank(query)) {
            query = null;
        }
        List<ClassCourseBasePo> teacherClassCourseList = null;
        try {
            if (courseStatus == CourseStatusParams.NOW_COURSE) {
                teacherClassCourseList = teacherClassCourseMapper.findNowClassCourseListByNumberList(courseNumberList, query);
            }
            if (courseStatus == CourseStatusParams.PAST_COURSE) {
                teacherClassCourseList = teacherClassCourseMapper.findPastClassCourseListByNumberList(courseNumberList, query);
            }
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseLiveBaseInfoListByNumberAndType]" +
                    " [encounter error," + e +"]");
            throw new DalException(e);
        }

        if (CollectionUtils.isEmpty(teacherClassCourseList)) {
            return Collections.emptyList();
        }

        List<ClassCourseBasePo> resultCourseList = new ArrayList<ClassCourseBasePo>();
        for (ClassCourseBasePo po : teacherClassCourseList) {
            if (po != null && po.getCourseNumber() != null) {
                resultCourseList.add(po);
            }
        }
        return resultCourseList;
    }

    /**
     * Looks up video course base rows for the given numbers. Any status other than NOW_COURSE
     * leaves the result null rather than an empty list. The mapper's list is returned as is, with
     * none of the null-row filtering the class variants apply.
     */
    @Override
    public List<VideoCourseBasePo> getCourseVideoBaseInfoListByNumberAndType(
            List<CpsCoursePo> courseVideoList,
            String requestQuery, Integer courseStatus) {
        if (CollectionUtils.isEmpty(courseVideoList)) {
            return Collections.emptyList();
        }
        List<Long> courseNumberList = new ArrayList<Long>();
        for (CpsCoursePo coursePo : courseVideoList) {
            courseNumberList.add(coursePo.getNumber());
        }
        String query = requestQuery;
        if (StringUtils.isBlank(query)) {
            query = null;
        }
        List<VideoCourseBasePo> videoCoursePoList = null;
        try {
            // only current video courses are looked up
            if (courseStatus == CourseStatusParams.NOW_COURSE) {
                videoCoursePoList = videoCourseMapper.findNowVideoCourseListByNumberList(courseNumberList, query, VideoCourseStatus.PUBLISHED);
            }
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseVideoBaseInfoListByNumberAndType] [encounter error," + e + "]");
            throw new DalException(e);
        }

        return videoCoursePoList;
    }

    /**
     * Picks the current or past 3810 query by status as the class variant does, but returns the
     * mapper list unfiltered. When courseStatus is neither NOW_COURSE nor PAST_COURSE, the result
     * is null rather than an empty list.
     */
    @Override
    public List<OrgCourseBasePo> getCouse3810BaseInfoListByNumberAndType(
            List<CpsCoursePo> course3810List,
            String requestQuery, Integer courseStatus) {
        if (CollectionUtils.isEmpty(course3810List)) {
            return Collections.emptyList();
        }
        List<Long> courseNumberList = new ArrayList<Long>();
        for (CpsCoursePo coursePo : course3810List) {
            courseNumberList.add(coursePo.getNumber());
        }
        String query = requestQuery;
        if (StringUtils.isBlank(query)) {
            query = null;
        }
        List<OrgCourseBasePo> orgCoursePoList = null;
        try {
            // current
            if (courseStatus == CourseStatusParams.NOW_COURSE) {
                orgCoursePoList = orgCourseMapper.findNow3810CourseListByNumberList(courseNumberList, query);
            }
            // past course
            if (courseStatus == CourseStatusParams.PAST_COURSE) {
                orgCoursePoList = orgCourseMapper.findPast3810CourseListByNumberList(courseNumberList, query);
            }
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCouse3810BaseInfoListByNumberAndType] [encounter error," + e + "]");
            throw new DalException(e);
        }

        return orgCoursePoList;
    }

    /**
     * Maps each course number to an image URL built from the row's fid, sn and the file extension
     * found for its MIME type. A null or empty number list returns null rather than an empty map.
     * When several rows share a course number, the last one wins, because HashMap.put replaces the
     * earlier URL.
     */
    @Override
    public Map<Long, String> getClassCourseImgInfoByNumberList(
            List<Long> courseClassNumberList, String serverUrl) {
        Map<Long, String> classCourseImgMap = new HashMap<Long, String>();
        try {
            if (CollectionUtils.isEmpty(courseClassNumberList)) {
                return null;
            }
            List<ClassCourseImgPo> classCourseImgPoList = teacherClassCourseMapper.findClassCourseImgInfoByNumbers(courseClassNumberList);
            if (CollectionUtils.isEmpty(classCourseImgPoList)) {
                classCourseImgMap = null;
            }
            for (ClassCourseImgPo imgPo : classCourseImgPoList) {
                // MIMEType turns the stored MIME type into the extension that becomes the URL
                // suffix.
                String extension = MIMEType.getExtensionByType(imgPo.getMimeType());
                // url format: <serverUrl><fid>_<sn>.<extension>
                StringBuilder sb = new StringBuilder(serverUrl);
                // For example, serverUrl "img/", fid 7, sn 2 and extension "png" give
                // "img/7_2.png". No separator is added after serverUrl, so it must carry its own
                // trailing one if one is needed.
                sb.append(imgPo.getFid());
                sb.append("_"+imgPo.getSn());
                sb.append("."+extension);
                classCourseImgMap.put(imgPo.getCourseNumber(), sb.toString());
            }
        } catch (Exception e) {
            // Any failure while building the URLs, not only in the query, is also wrapped in
            // DalException.
            log.error("[AgentCourseStatisticsDalServiceImpl] [getClassCourseImgInfoByNumberList] [encounter error," + e + "]");
            throw new DalException(e);
        }

        return classCourseImgMap;
    }

    /**
     * Returns the total profit rows for the given course numbers straight from the order detail
     * mapper; a null or empty list skips the query.
     */
    @Override
    public List<CourseTotalProfitPo> getCourseTotalProfitInfoByNumbers(List<Long> allCourseNumberList) {
        try {
            if (CollectionUtils.isEmpty(allCourseNumberList)) {
                return Collections.emptyList();
            }
            return agentCourseOrderDetailPoMapper.getCourseTotalProfitInfoByNumbers(allCourseNumberList);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseTotalProfitInfoByNumbers] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Returns the class course rows for one number; a null number gives an empty list without a
     * query.
     */
    @Override
    public List<ClassCourseBasePo> getCourseClassBaseInfoByNumber(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return Collections.emptyList();
            }
            return teacherClassCourseMapper.getCourseClassBaseInfoByNumber(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseClassBaseInfoByNumber] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Uses the same teacher class query as getCourseClassBaseInfoByNumber, so the live and class
     * lookups return the same rows for a given number.
     */
    @Override
    public List<ClassCourseBasePo> getCourseLiveBaseInfoByNumber(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return Collections.emptyList();
            }
            return teacherClassCourseMapper.getCourseClassBaseInfoByNumber(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseLiveBaseInfoByNumber] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Single-number video lookup through the video mapper; a null number returns an empty list.
     */
    @Override
    public List<VideoCourseBasePo> getCourseVideoBaseInfoByNumber(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return Collections.emptyList();
            }
            return videoCourseMapper.getCourseVideoBaseInfoByNumber(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseVideoBaseInfoListByNumberAndType] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Single-number 3810 lookup through the org course mapper; a null number returns an empty
     * list.
     */
    @Override
    public List<OrgCourseBasePo> getCouse3810BaseInfoByNumber(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return Collections.emptyList();
            }
            return orgCourseMapper.getCouse3810BaseInfoByNumber(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCouse3810BaseInfoByNumber] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Returns income detail rows for the given schedule ids from the order detail mapper; a null
     * or empty id list returns an empty list.
     */
    @Override
    public List<AgentCourseOrderDetailPo> getCourseIncomeDetail(List<Integer> scheduleIdList) {
        try {
            if (CollectionUtils.isEmpty(scheduleIdList)) {
                return Collections.emptyList();
            }
            return agentCourseOrderDetailPoMapper.getCourseIncomeDetailList(scheduleIdList);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCourseIncomeDetail] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * The value returned is the teacher class mapper's finished-schedule count for the course; a
     * null number counts as 0 without a query.
     */
    @Override
    public int getCountCourseIncomeDetail(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return 0;
            }
            return teacherClassCourseMapper.getCountCourseScheduleFinished(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getCountCourseIncomeDetail] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Lists the schedule rows of one class course; a null number gives an empty list.
     */
    @Override
    public List<ClassCourseSchedulePo> getScheduleInfoList(Long courseNumber) {
        try {
            if (courseNumber == null) {
                return Collections.emptyList();
            }
            return teacherClassCourseMapper.getScheduleInfoList(courseNumber);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getScheduleInfoList] [encounter error," + e + "]");
            throw new DalException(e);
        }
    }

    /**
     * Returns completed-schedule counts for a batch of course numbers; this catch passes the
     * exception to the logger as a throwable, so its stack trace is logged.
     */
    @Override
    public List<ClassCourseScheduleCountPo> getScheduleCompletedCount(List<Long> allCourseNumberList) {
        try {
            if (CollectionUtils.isEmpty(allCourseNumberList)) {
                return Collections.emptyList();
            }
            return teacherClassCourseMapper.getScheduleCompletedCount(allCourseNumberList);
        } catch (Exception e) {
            log.error("[AgentCourseStatisticsDalServiceImpl] [getScheduleCompletedCount] [encounter error,]",e);
            throw new DalException(e);
        }
    }

    /**
     * The empty check runs before the try, so null or empty input never reaches the mapper or the
     * error log.
     */
    @Override
    public List<CourseTotalSectionsPo> getClassCourseTotalSections(List<Long> courseClassNumberList) {
        if(CollectionUtils.isEmpty(courseClassNumberList)){
            return Collections.emptyList();
        }
        try {
            return teacherClassCourseMapper.getTotalSectionsByNumberList(courseClassNumberList);
        } catch (Exception e) {
            log.error("encounter error ", e);
            throw new DalException(e);
        }
    }

    /**
     * Video counterpart of the section totals, read from the video mapper.
     */
    @Override
    public List<CourseTotalSectionsPo> getVideoCourseTotalSections(List<Long> courseVideoNumberList) {
        if (CollectionUtils.isEmpty(courseVideoNumberList)) {
            return Collections.emptyList();
        }
        try {
            return videoCourseMapper.getTotalSectionsByNumberList(courseVideoNumberList);
        } catch (Exception e) {
            log.error("encounter error:", e);
            throw new DalException(e);
        }
    }

    /**
     * 3810 counterpart of the section totals, read from the org course mapper.
     */
    @Override
    public List<CourseTotalSectionsPo> get3810CourseTotalSections(List<Long> course3810NumberList) {
        if (CollectionUtils.isEmpty(course3810NumberList)) {
            return Collections.emptyList();
        }
        try {
            return orgCourseMapper.getTotalSectionsByNumberList(course3810NumberList);
        } catch (Exception e) {
            log.error("encounter error:", e);
            throw new DalException(e);
        }
    }

    /**
     * Returns the next schedule of a class course as a single row; a null number returns null
     * instead of raising an exception.
     */
    @Override
    public ClassCourseSchedulePo getClassCourseNextScheduleInfo(Long courseNumber) {
        if (courseNumber == null) {
            return null;
        }
        try {
            return teacherClassCourseMapper.getClassCourseNextScheduleInfo(courseNumber);
        } catch (Exception e) {
            log.error("encounter error ",e);
            throw new DalException(e);
        }
    }

    /**
     * Counterpart of getClassCourseNextScheduleInfo that returns the last schedule row.
     */
    @Override
    public ClassCourseSchedulePo getClassCourseLastScheduleInfo(Long courseNumber) {
        if (courseNumber == null) {
            return null;
        }
        try {
            return teacherClassCourseMapper.getClassCourseLastScheduleInfo(courseNumber);
        } catch (Exception e) {
            log.error("encounter error ",e);
            throw new DalException(e);
        }
    }
}
