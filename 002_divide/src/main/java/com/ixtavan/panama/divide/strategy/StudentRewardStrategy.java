/*
 * Splits a student-reward sale. The teacher keeps its ratio, and a fixed
 * STUDENT_REWARD_COURSE_DEV_RATIO of the rest goes to course development. The first student gets
 * the ratio found by the inherited dictionary lookup. What is still left is split between the
 * course developer and those above it by ext_course_developer_ratio. All amounts are int FACTOR
 * units until they are set on the model as ratios.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 学员奖励：如自然流量，学员按 student_share 字典(默认5%)得奖励，课程开发费率为学员奖励渠道费率
 */
@Component("studentRewardStrategy")
public class StudentRewardStrategy extends StudentShareStrategy {
    private static final Logger log = LoggerFactory.getLogger(StudentRewardStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        int total = BizConstant.FACTOR;
        int own = (int) (courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
        int surplus = total - own;
        int courseDevAll = (int) (surplus * BizConstant.STUDENT_REWARD_COURSE_DEV_RATIO);
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        int courseDevAbove = courseDevAll - courseDev;
        // The student's share is taken from the whole sale, not from the rest, and only afterwards
        // subtracted from surplus. For example, with teacher 0.6, dev ratio 0.1 and student 0.05,
        // the remainder is 0.4 − 0.04 − 0.05 = 0.31.
        int student = (int) (total * queryStudentShareRatio(courseModel.getNumber()));
        surplus = surplus - courseDevAll - student;
        // The leftover is divided by the ext ratio: with 0.31 left and ext ratio 1, all of it goes
        // to the course developer and nothing more goes above.
        int courseDevAgentPart = (int) (surplus * courseDevModel.getExt_course_developer_ratio());
        courseDev += courseDevAgentPart;
        courseDevAbove += surplus - courseDevAgentPart;

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        // Only the first student number is paid. Its FACTOR units are passed through
        // StrategyUtil.restore to form the student ratio map.
        divideModel.setStudentRatioMap(StrategyUtil.restore(Collections.singletonMap(strategyModel.getStudentNumbers().get(0), student)));
        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 7;
    }
}
