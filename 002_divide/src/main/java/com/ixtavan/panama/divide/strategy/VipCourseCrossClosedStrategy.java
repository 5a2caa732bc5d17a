/*
 * Splits a vip course sold through an agent chain. The teacher keeps its ratio, and
 * calcCourseDevAll sets the platform part, which the course developer and those above share by
 * course_developer_ratio. The remainder is the channel pot for the agents after the chain's first
 * entry. calcCourseDevAll is protected, so a subclass can change the platform part, and the
 * channel then follows as total − own − courseDevAll.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * vip课程(非您的课程)：老师按vip配置比例，代理商按vip渠道比例分成，其余归平台
 */
@Component("vipCourseCrossClosedStrategy")
public class VipCourseCrossClosedStrategy extends AbstractAgentStrategy implements DivideStrategy {
    private static final Logger log = LoggerFactory.getLogger(VipCourseCrossClosedStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<AgentModel> agentModelList = strategyModel.getAgentModelList();
        int total = BizConstant.FACTOR;
        int own = (int) (courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
        int courseDevAll = calcCourseDevAll(strategyModel, total, own);
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        int courseDevAbove = courseDevAll - courseDev;
        // Up to truncation, channel equals the channel ratio. For example, teacher 0.6 and channel
        // ratio 0.3 give courseDevAll 0.1 and channel 0.3.
        int channel = total - own - courseDevAll;

        // 排除 老板
        Map<Integer, Double> agentRatioMap = calcAgentDivide(agentModelList.subList(1, agentModelList.size()), channel, channel, strategyModel.getCourseCustomRatioTable());
        // The first agent gets an explicit zero, so it still appears in the result map.
        agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(), 0d);

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        divideModel.setAgentRatioMap(agentRatioMap);
        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    /**
     * 平台部分：老师和vip渠道比例以外的部分
     */
    protected int calcCourseDevAll(StrategyModel strategyModel, int total, int own) {
        return total - own - (int) (strategyModel.getCourseModel().getChannelDivideRatio() * total);
    }

    @Override
    public int getStrategyType() {
        return 21;
    }

    @Override
    protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
        // An agent with no normal grade gets ratio 1 instead of a null grade, which getRatio would
        // fail on.
        if (agentModel.getNormal().getGrade() == null) {
            return 1d;
        }
        return agentModel.getNormal().getGrade().getRatio().doubleValue();
    }
}
