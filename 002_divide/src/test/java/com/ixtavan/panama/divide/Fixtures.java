/*
 * Static builders for strategy inputs. agent wraps an AgentDto with a normal and a closed grade
 * relation, and course sets up a course with a fixed owner and a CourseDevModel. strategyModel
 * joins a course and an agent chain in the given order.
 */
package com.ixtavan.panama.divide;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradePo;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.facade.dto.AgentDto;

import java.math.BigDecimal;
import java.util.Arrays;

/** Builds strategy inputs the way DivideServiceImpl assembles them. */
public class Fixtures {

    public static AgentModel agent(int id, boolean selfClosed, Double normalRatio, Double closedRatio, Integer closedLevel) {
        AgentDto dto = new AgentDto();
        dto.setAgentId(id);
        dto.setSelfClosed(selfClosed);
        AgentModel model = new AgentModel();
        model.setAgentDto(dto);
        // The normal relation never gets a level. Only the closed one takes closedLevel, which
        // SelfClosedStrategy.getAgentRatio looks up in a course's custom table.
        model.setNormal(gradeRel(normalRatio, null));
        model.setClosed(gradeRel(closedRatio, closedLevel));
        return model;
    }

    private static AgentGradeRelPo gradeRel(Double ratio, Integer level) {
        AgentGradeRelPo rel = new AgentGradeRelPo();
        rel.setLevel(level);
        // A null ratio leaves the relation without a grade, which
        // VipCourseCrossClosedStrategy.getAgentRatio answers with 1.
        if (ratio != null) {
            GradePo grade = new GradePo();
            grade.setRatio(BigDecimal.valueOf(ratio));
            rel.setGrade(grade);
        }
        return rel;
    }

    public static CourseModel course(long number, int type, double teacherRatio, double cd, double ext) {
        CourseModel course = new CourseModel();
        course.setNumber(number);
        course.setType(type);
        course.setUserId(3001);
        course.setUserRole(0);
        course.setTeacherDivideRatio(teacherRatio);
        // The platform ratio is always the complement of the teacher ratio, so the two add up to
        // one.
        course.setPlatformDivideRatio(1 - teacherRatio);
        course.setCourseDevModel(new CourseDevModel(900, 91, 20, cd, ext));
        return course;
    }

    public static StrategyModel strategyModel(int type, int transactionType, CourseModel course, AgentModel... chain) {
        StrategyModel model = new StrategyModel();
        model.setType(type);
        model.setTransactionType(transactionType);
        model.setCourseModel(course);
        // The chain is kept in the order given. The agent strategies leave its first entry out and
        // list it with a zero share.
        model.setAgentModelList(Arrays.asList(chain));
        return model;
    }
}
