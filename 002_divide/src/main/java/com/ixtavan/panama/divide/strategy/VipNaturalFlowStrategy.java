/*
 * Splits a vip course sold without a channel. The teacher keeps its ratio, and the platform part
 * (total − own − channel) is shared by the course developer and those above by
 * course_developer_ratio. The unused channel part is shared between the same two by
 * ext_course_developer_ratio. No agent or student map is set.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * vip课程的自然流量：老师按vip配置比例；vip渠道比例无渠道，如自然流量按课程发展人比例归课程发展人及其上级
 */
@Component("vipNaturalFlowStrategy")
public class VipNaturalFlowStrategy implements DivideStrategy {
    private static final Logger log = LoggerFactory.getLogger(VipNaturalFlowStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        int total = BizConstant.FACTOR;
        int own = (int) (courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
        int channel = (int) (courseModel.getChannelDivideRatio() * BizConstant.FACTOR);
        int courseDevAll = total - own - channel;
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        int courseDevAbove = courseDevAll - courseDev;
        // For example, with teacher 0.6, channel 0.3 and ratios 0.5 and 1, courseDevAll 0.1 gives
        // 0.05 to each side. The whole 0.3 then goes to the developer, who ends at 0.35 while
        // those above keep 0.05.
        int courseDevAgentPart = (int) (channel * courseDevModel.getExt_course_developer_ratio());
        courseDev += courseDevAgentPart;
        courseDevAbove += channel - courseDevAgentPart;

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 23;
    }
}
