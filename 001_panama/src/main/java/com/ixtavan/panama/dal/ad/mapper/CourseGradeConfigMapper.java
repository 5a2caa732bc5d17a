/*
 * MyBatis mapper for per-agent course grade configuration rows. It supports insert, select, update
 * and delete by primary key, lookups by agent with course numbers, grade template and level, and a
 * batch insert. Several Java argument names differ from their bound names, so SQL edits must
 * follow the @Param values.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CourseGradeConfigPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("courseGradeConfigMapper")
public interface CourseGradeConfigMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CourseGradeConfigPo record);

    int insertSelective(CourseGradeConfigPo record);

    CourseGradeConfigPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CourseGradeConfigPo record);

    int updateByPrimaryKey(CourseGradeConfigPo record);

    /**
     * orgId is bound as agentId and courseNumberList as itemList. Returns an empty list when
     * nothing matches.
     */
    List<CourseGradeConfigPo> selectByAgentIdAndCourseNumberList(@Param("agentId") Integer orgId,
                                                                @Param("itemList") List<Long> courseNumberList);

    /**
     * The orgId argument is bound as agentId.
     */
    public List<CourseGradeConfigPo> selectByAgentId(@Param("agentId") Integer orgId);

    /**
     * Narrows by grade template and level as well as agent. The course numbers are bound as
     * courseNumberList.
     */
    List<CourseGradeConfigPo> findCourseGradeConfigInfoByCourseNumbers(@Param("agentId") Integer agentId,
                                                                       @Param("gradeTemplateId") Integer gradeTemplateId,
                                                                       @Param("level") Integer level,
                                                                       @Param("courseNumberList") List<Long> courseNumbers);
    /**
     * The argument spelled courseNumer is bound as courseNumber. A single row is expected for the
     * four keys, and more than one makes MyBatis throw.
     */
    CourseGradeConfigPo getCourseGradeConfigByAgentIdAndCourseNumberAndTemplateIdAndLevel(@Param("agentId") Integer agentId,
                                                                                          @Param("courseNumber") Long courseNumer,
                                                                                          @Param("gradeTemplateId") Integer gradeTemplateId,
                                                                                          @Param("level") Integer level);
    /**
     * The list is bound as list. The method is void, so no inserted-row count comes back.
     */
    void insertList(@Param("list") List<CourseGradeConfigPo> courseGradeConfig);


}
