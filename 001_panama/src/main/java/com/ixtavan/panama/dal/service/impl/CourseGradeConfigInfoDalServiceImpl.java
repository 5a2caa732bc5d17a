/*
 * Data-access service for course grade configs. It deletes a config by id, reads configs by agent,
 * template, level and course numbers, and upserts one config keyed by agent id, course number,
 * template id and level. Each method wraps its mapper call and turns any exception into a
 * DalException after logging it, so callers only have to handle that one type. The upsert runs a
 * lookup first and then either an update or an insert.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.CourseGradeConfigMapper;
import com.ixtavan.panama.dal.po.CourseGradeConfigPo;
import com.ixtavan.panama.dal.service.CourseGradeConfigInfoDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("courseGradeConfigInfoDalService")
public class CourseGradeConfigInfoDalServiceImpl implements CourseGradeConfigInfoDalService {
    private static final Logger log = LoggerFactory.getLogger(CourseGradeConfigInfoDalServiceImpl.class);

    @Resource(name = "courseGradeConfigMapper")
    private CourseGradeConfigMapper courseGradeConfigMapper;

    @Override
    public void delete(Integer id) {
        try {
            // Whatever the mapper throws for this id, including on a null id, is logged with its
            // stack trace and rethrown as DalException.
            courseGradeConfigMapper.deleteByPrimaryKey(id);
        } catch (Exception e) {
            log.error("exception - ", e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CourseGradeConfigPo> findCourseGradeConfigInfoByCourseNumbers(Integer agentId, Integer gradeTemplateId, Integer level, List<Long> courseNumberList) {
        try {
            return courseGradeConfigMapper.findCourseGradeConfigInfoByCourseNumbers(agentId, gradeTemplateId, level, courseNumberList);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [findCourseGradeConfigInfoByCourseNumbers] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public void saveOrUpdateCourseGradeConfig(CourseGradeConfigPo configPo) {
        try {
            // Looks up an existing row by the same four fields that identify a config. That result
            // decides whether to update or insert.
            CourseGradeConfigPo oldCourseConfigPo = courseGradeConfigMapper.getCourseGradeConfigByAgentIdAndCourseNumberAndTemplateIdAndLevel(configPo.getAgentId(),
                    configPo.getCourseNumber(), configPo.getTemplateId(), configPo.getLevel());
            if (oldCourseConfigPo != null) {
                // Copying the stored id onto the caller's object makes the primary-key update hit
                // the existing row. It also leaves that id set on the object the caller passed in.
                configPo.setId(oldCourseConfigPo.getId());
                courseGradeConfigMapper.updateByPrimaryKeySelective(configPo);
            } else {
                // No row matched the four fields, so a new one is inserted.
                courseGradeConfigMapper.insertSelective(configPo);
            }
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [saveOrUpdateCourseGradeConfig] [encounter error]" + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CourseGradeConfigPo> list(Integer topAgentId) {
        try {
            return courseGradeConfigMapper.selectByAgentId(topAgentId);
        } catch (Exception e) {
            log.error("encounter error - " + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<CourseGradeConfigPo> list(Integer topAgentId, List<Long> courseNumbers) {
        try {
            // A null or empty course-number list returns an immutable empty list without querying.
            // Callers must not try to add to the result.
            if (CollectionUtils.isEmpty(courseNumbers)) {
                return Collections.emptyList();
            }
            // Only rows for this agent whose course number is in the given list are returned.
            return courseGradeConfigMapper.selectByAgentIdAndCourseNumberList(topAgentId, courseNumbers);
        } catch (Exception e) {
            log.error("encounter error - " + e);
            throw new DalException(e);
        }
    }


}
