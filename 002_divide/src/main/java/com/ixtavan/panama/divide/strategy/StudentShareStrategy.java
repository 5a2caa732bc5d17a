/*
 * Splits a sale shared by students. The teacher keeps its ratio, and the first student, plus the
 * second in a two-student channel, get shares. The course developer gets its part of the fixed
 * DEFAULT_EVERYBODY_SHARE_COURSE_DEV_RATIO, and every remaining unit goes to those above the
 * developer. If the StrategyModel carries an everybody-share course, its first and second ratios
 * replace the dictionary ratio. Otherwise the first student gets the dictionary value and a second
 * student gets zero. queryStudentShareRatio is protected and is reused by StudentRewardStrategy.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.nucleus.dict.KVDictManager;
import com.ixtavan.panama.divide.nucleus.dict.KVDictName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 学员分享返现：全民分享课程按其一级/二级比例，否则首个学员按 student_share 字典(默认5%)返现；其余归平台
 */
@Component("studentShareStrategy")
public class StudentShareStrategy implements DivideStrategy {
    private static final Logger log = LoggerFactory.getLogger(StudentShareStrategy.class);

    @Resource
    private KVDictManager kvDictManager;

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<Long> studentNumbers = strategyModel.getStudentNumbers();
        int total = BizConstant.FACTOR;
        int own = (int) (total * courseModel.getTeacherDivideRatio());

        EveryBodyShareCoursePo everyBodyShareCoursePo = strategyModel.getEveryBodyShareCoursePo();
        int fstStudent = (int) (total * queryStudentShareRatio(courseModel.getNumber()));
        int sndStudent = 0;
        // The everybody-share course overrides the dictionary ratio, even when its first ratio is
        // lower than the dictionary value.
        if (everyBodyShareCoursePo != null) {
            fstStudent = (int) (total * everyBodyShareCoursePo.getFstRatio().doubleValue());
            sndStudent = (int) (total * everyBodyShareCoursePo.getSndRatio().doubleValue());
        }
        Map<Long, Integer> studentRatioMap = new HashMap<>();
        studentRatioMap.put(studentNumbers.get(0), fstStudent);
        // A second student is paid only when exactly two numbers came. Otherwise sndStudent is
        // reset so that its share falls into courseDevAbove instead of being lost.
        if (studentNumbers.size() == 2) {
            studentRatioMap.put(studentNumbers.get(1), sndStudent);
        } else {
            sndStudent = 0;
        }

        int courseDevAll = (int) (total * BizConstant.DEFAULT_EVERYBODY_SHARE_COURSE_DEV_RATIO);
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        // The rest of courseDevAll ends up here together with anything unpaid. For example,
        // teacher 0.6, students 0.1 and 0.05, a 3.7% dev ratio and developer ratio 0.5 give
        // courseDev 0.0185 and courseDevAbove 1 − 0.6 − 0.15 − 0.0185 = 0.2315.
        int courseDevAbove = total - own - fstStudent - sndStudent - courseDev;

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        divideModel.setStudentRatioMap(StrategyUtil.restore(studentRatioMap));
        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 5;
    }

    /**
     * Looks up the course number, as text, in the student-share dictionary. A missing dictionary
     * or key gives DEFAULT_STUDENT_SHARE_RATIO. A value that is not a number makes parseDouble
     * throw NumberFormatException.
     */
    protected double queryStudentShareRatio(Long courseNumber) {
        Map<String, String> dict = kvDictManager.getDict(KVDictName.STUDENT_SHARE_K_COURSENUMBER_V_RATIO);
        if (dict == null || dict.get(courseNumber.toString()) == null) {
            return BizConstant.DEFAULT_STUDENT_SHARE_RATIO;
        }
        return Double.parseDouble(dict.get(courseNumber.toString()));
    }
}
