/*
 * Strategy type 20, reusing VipCourseCrossClosedStrategy but changing how the course developer's
 * full part and each agent's ratio are computed.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * vip课程或vip老师/机构的自用课(您的课程)：老师按vip配置比例；平台按vip渠道比例以外的部分(vip课程)或友商技术服务费，
 * 其余按闭环等级分给友商及其下级代理
 */
@Component("vipSelfClosedStrategy")
public class VipSelfClosedStrategy extends VipCourseCrossClosedStrategy {

    @Override
    protected int calcCourseDevAll(StrategyModel strategyModel, int total, int own) {
        CourseModel courseModel = strategyModel.getCourseModel();
        if (courseModel.isVipCourse()) {
            return super.calcCourseDevAll(strategyModel, total, own);
        }
        return (int) (total * StrategyUtil.calcTechServiceCostRatio(strategyModel.getAgentModelList(), courseModel.getType()));
    }

    @Override
    public int getStrategyType() {
        return 20;
    }

    @Override
    protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
        return agentModel.getClosed().getGrade().getRatio().doubleValue();
    }
}
