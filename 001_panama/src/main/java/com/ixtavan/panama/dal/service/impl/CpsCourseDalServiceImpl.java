/*
 * Reads and writes course records offered for sale through three mappers: the course table, a
 * join-sale history table and agent-selected courses. Role-aware methods pick an organization
 * query when the role equals UserRole.ORG and a teacher query for every other role, so an unknown
 * role is handled as a teacher. All methods except add and the two sort overloads log mapper
 * exceptions and rethrow them as DalException; those three let mapper exceptions reach the caller
 * unchanged. Only findMatchSearchConditionByNumberList and findSelectedCourseList guard against
 * empty input, and the other methods pass their arguments through as given.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentSelectedCourseMapper;
import com.ixtavan.panama.dal.ad.mapper.CpsCourseMapper;
import com.ixtavan.panama.dal.ad.mapper.HistoryJoinSaleCourseMapper;
import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;
import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.HistoryJoinSaleCoursePo;
import com.ixtavan.panama.dal.po.SearchCoursePo;
import com.ixtavan.panama.dal.service.CpsCourseDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.facade.constant.UserRole;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("cpsCourseDalService")
public class CpsCourseDalServiceImpl implements CpsCourseDalService {
    private static final Logger log = LoggerFactory.getLogger(CpsCourseDalServiceImpl.class);

    @Resource(name = "cpsCourseMapper")
    private CpsCourseMapper cpsCourseMapper;

    @Resource(name = "historyJoinSaleCourseMapper")
    private HistoryJoinSaleCourseMapper historyJoinSaleCourseMapper;

    @Resource(name = "agentSelectedCourseMapper")
    private AgentSelectedCourseMapper agentSelectedCourseMapper;

    /**
     * Used only to serialize numberList into the error log of findSelectedCourseList.
     */
    private static final Gson json = new Gson();

    @Override
    public int add(CpsCoursePo po) {
        // No try/catch, so a mapper failure propagates as thrown instead of as DalException; the
        // int is whatever the mapper's insert returns.
        return cpsCourseMapper.insert(po);
    }

    @Override
    public List<CpsCoursePo> findUserNewCourse(Integer userId, Integer userRole, Date beginTime) {
        // Any role not equal to ORG, including an unexpected value, takes the teacher query; a
        // null role fails at intValue() inside the try and surfaces as DalException.
        try {
            // role 6: organization, otherwise teacher
            if (userRole.intValue() == UserRole.ORG) {
                return cpsCourseMapper.findOrgNewCourse(userId, beginTime);
            } else {
                return cpsCourseMapper.findTeacherNewCourse(userId, beginTime);
            }
        } catch (Exception e) {
            // Concatenating the exception into the message records only its toString; no stack
            // trace is passed as a separate argument, unlike the log call in
            // findSelectedCourseList.
            log.error("[CpsCourseDalServiceImpl] [findOrgSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findUserSelfCourse(Integer userId, Integer userRole,
            Boolean join,
            List<Integer> courseTypes,
            String query,
            Integer begin, Integer size) {
        // Same role split as findUserNewCourse; join, courseTypes, query and the begin/size pair
        // go to whichever query is chosen, unchanged.
        try {
            if (userRole.intValue() == UserRole.ORG) {
                return cpsCourseMapper.findOrgSelfCourse(userId, join, courseTypes, query, begin, size);
            } else {
                return cpsCourseMapper.findTeacherSelfCourse(userId, join, courseTypes, query, begin, size);
            }
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findOrgSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findUserSelfNotFreeCourseByConditions(Integer userId, Integer userRole, Boolean join,
            List<Integer> courseTypeList, String query, Integer courseStatus, Integer begin, Integer size) {
        // Takes the same filters as findUserSelfNotFreeCourseCount plus begin and size, with the
        // same role split, so a page and its total are requested under identical conditions when
        // the caller passes the same values to both.
        try {
            if (userRole.intValue() == UserRole.ORG) {
                return cpsCourseMapper.findOrgSelfNotFreeCourseByConditions(userId, join, courseTypeList, query, courseStatus, begin, size);
            } else {
                return cpsCourseMapper.findTeacherSelfNotFreeCourseByConditions(userId, join, courseTypeList, query, courseStatus, begin, size);
            }
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findUserSelfNotFreeCourseByConditions] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public int findUserSelfNotFreeCourseCount(Integer userId, Integer userRole, Boolean join, List<Integer> courseTypeList, String query, Integer courseStatus) {
        try {
            // Same role split and filter arguments as the list method above, without paging
            // values.
            if (userRole.intValue() == UserRole.ORG) {
                return cpsCourseMapper.findOrgSelfNotFreeCourseCount(userId, join, courseTypeList, query, courseStatus);
            } else {
                return cpsCourseMapper.findTeacherSelfNotFreeCourseCount(userId, join, courseTypeList, query, courseStatus);
            }
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findUserSelfNotFreeCourseCount] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public int updateCpsCourses(List<CpsCoursePo> pos) {
        try {
            // The whole list goes to a single batch mapper call; a null or empty list is not
            // checked first.
            return cpsCourseMapper.batchUpdateCpsCourses(pos);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [updateCpsCourses] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findAgentEverJoinSaleCourse(Integer userId, Integer begin, Integer end, String query, Boolean isOrg) {
        try {
            // Organization versus teacher is chosen by the isOrg flag inside the mapper query
            // rather than by a role branch here; begin and end are forwarded as given.
            return cpsCourseMapper.findAgentEverJoinSaleCourse(userId, begin, end, query, isOrg);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [updateCpsCourses] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public Integer countAgentEverJoinSaleCourse(Integer userId, Integer begin, Integer end, String query, Boolean isOrg) {
        try {
            // Count counterpart of findAgentEverJoinSaleCourse with the same filters, minus
            // nothing but the rows themselves.
            return cpsCourseMapper.countAgentEverJoinSaleCourse(userId, begin, end, query, isOrg);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [updateCpsCourses] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public void addJonSaleHistory(CpsCoursePo po) {
        try {
            // Builds a fresh history row holding only number, orgId and teacherId from the course;
            // no other field of po is copied. A null po fails inside the try and becomes
            // DalException.
            HistoryJoinSaleCoursePo historyJoinSaleCoursePo = new HistoryJoinSaleCoursePo();
            historyJoinSaleCoursePo.setNumber(po.getNumber());
            historyJoinSaleCoursePo.setOrgId(po.getOrgId());
            historyJoinSaleCoursePo.setTeacherId(po.getTeacherId());
            historyJoinSaleCourseMapper.insertSelective(historyJoinSaleCoursePo);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [updateCpsCourses] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size) {
        try {
            // Always the organization query, with no role check; the overload below adds a sort
            // value.
            return cpsCourseMapper.findOrgSelfCourse(orgId, join, courseTypes, query, begin, size);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findOrgSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size, Integer sort) {
        // No try/catch here, so mapper exceptions escape unwrapped, unlike the six-argument
        // overload.
        return cpsCourseMapper.findOrgSelfCourseWithSort(orgId, join, courseTypes, query, begin, size, sort);
    }

    @Override
    public List<CpsCoursePo> findTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size) {
        try {
            // Always the teacher query, with no role check; the overload below adds a sort value.
            return cpsCourseMapper.findTeacherSelfCourse(teacherId, join, courseTypes, query, begin, size);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findOrgSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size, Integer sort) {
        // No try/catch, so mapper exceptions reach the caller unwrapped, unlike the six-argument
        // overload.
        return cpsCourseMapper.findTeacherSelfCourseWithSort(teacherId, join, courseTypes, query, begin, size, sort);
    }

    @Override
    public Integer countOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query) {
        try {
            // Organization-only count with the same filters as findOrgSelfCourse, without paging.
            return cpsCourseMapper.countOrgSelfCourse(orgId, join, courseTypes, query);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [countOrgSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public Integer countTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query) {
        try {
            // Teacher-only count with the same filters as findTeacherSelfCourse, without paging.
            return cpsCourseMapper.countTeacherSelfCourse(teacherId, join, courseTypes, query);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [countTeacherSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public CpsCoursePo getCourseByNumber(Long courseNumber) {
        try {
            // Returns the mapper's result as is, with no null check on courseNumber or on the
            // result.
            return cpsCourseMapper.getCourseByNumber(courseNumber);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [countTeacherSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public int updateCpsCourse(CpsCoursePo po) {
        try {
            // Updates by the primary key carried in po; the int is the mapper's return value.
            return cpsCourseMapper.updateByPrimaryKeySelective(po);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [countTeacherSelfCourse] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CpsCoursePo> findByNumbers(Collection<Long> numberList) {
        try {
            // No empty-collection guard, unlike findMatchSearchConditionByNumberList, so an empty
            // or null collection goes straight to the mapper.
            return cpsCourseMapper.findByNumbers(numberList);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findByNumbers] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<SearchCoursePo> findMatchSearchConditionByNumberList(List<Long> numberList) {
        // Returns early on a null or empty list, so the mapper is never called with an empty id
        // list.
        if (CollectionUtils.isEmpty(numberList)) {
            return Collections.emptyList();
        }
        try {
            return cpsCourseMapper.findMatchSearchConditionByNumberList(numberList);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [findMatchSearchConditionByNumberList] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public CpsCoursePo getCourseById(Integer id) {
        try {
            return cpsCourseMapper.selectByPrimaryKey(id);
        } catch (Exception e) {
            log.error("[CpsCourseDalServiceImpl] [getCourseById] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public Integer getJoinSaleCount(Integer userId, Integer userRole) {
        try {
            // Passes the role through to one mapper method instead of branching as the methods
            // above do, with a fixed true as the third argument.
            return cpsCourseMapper.count(userId, userRole, true);
        } catch (Exception e) {
            log.error("[encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<AgentSelectedCoursePo> findSelectedCourseList(Integer topAgentId, List<Long> numberList) {
        // A null topAgentId or an empty number list returns an immutable empty list without
        // querying.
        if (topAgentId == null || CollectionUtils.isEmpty(numberList)) {
            return Collections.emptyList();
        }
        try {
            return agentSelectedCourseMapper.listSelectedCourse(topAgentId, numberList);
        } catch (Exception e) {
            // The exception is the final argument with no placeholder left for it, so SLF4J logs
            // its stack trace; numberList is serialized with Gson for the message.
            log.error("[encounter error, topAgentId:{}, numberList:{}]", topAgentId, json.toJson(numberList), e);
            throw new DalException(e);
        }
    }

}
