/*
 * Splits a closed-system sale among the top agent, the course developer and those above it, and
 * the agents after the chain's first entry. Amounts are kept as int FACTOR units and turned back
 * into ratios by dividing by DOUBLE_FACTOR. calcDivide takes the tech-service fee ratio from
 * StrategyUtil and, in one case, hands it to the top agent. It then gives what is left after the
 * fee and the top agent's part to calcAgentDivide. AbstractAgentStrategy calls back getAgentRatio,
 * which prefers the custom table entry for the agent's closed level over its closed grade ratio.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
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
 * 自用课(您的课程)分账策略
 */
@Component("selfClosedStrategy")
public class SelfClosedStrategy extends AbstractAgentStrategy implements DivideStrategy {
    private static final Logger log = LoggerFactory.getLogger(SelfClosedStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        log.info("calcDivide...");
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<AgentModel> agentModelList = strategyModel.getAgentModelList(); // 代理商链
        Double topAgentRatio = 0d;
        int total = BizConstant.FACTOR; // 百万分比
        double techServiceCostRatio = StrategyUtil.calcTechServiceCostRatio(agentModelList, courseModel.getType());

        // When the chain has exactly two agents and the ownership is null or not GSX_FLOW, the
        // whole fee moves to the top agent and the developers get nothing. For example, a fee of
        // 0.1 gives topAgentRatio 0.1 and courseDevAll 0.
        if (agentModelList.size() == 2) {
            if (strategyModel.getOwnershipType() == null || strategyModel.getOwnershipType() != OwnershipType.GSX_FLOW) {//线下集团校课程，没有大G代理
                topAgentRatio = techServiceCostRatio;
                techServiceCostRatio = 0d;
            }
        }
        int courseDevAll = (int) (total * techServiceCostRatio); //课程发展人和课程开发人抽成合计
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
        int courseDevAbove = courseDevAll - courseDev;
        // The agents' pot is whatever the developers and the top agent did not take. For example,
        // a fee of 0.1 kept by the developers leaves 0.9 of FACTOR.
        int surplus = total - courseDevAll - (int) (total * topAgentRatio);

        // 排除 老板
        Map<Integer, Double> agentRatioMap = calcAgentDivide(agentModelList.subList(1, agentModelList.size()), total, surplus, strategyModel.getCourseCustomRatioTable());
        // The first agent is left out of the split but still entered with a zero share, so every
        // agent of the chain has a key in the map.
        agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(), 0d);

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setTopAgentRatio(topAgentRatio); //顶级代理的抽成比例
        divideModel.setOwnRatio(0d); //自用课机构抽成为零
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR); //课程发展人
        divideModel.setAgentRatioMap(agentRatioMap);

        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 2;
    }

    @Override
    protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
        // A custom entry for the agent's closed level wins even when it is zero. A null table
        // falls through to the grade ratio.
        if (null != courseCustomRatioTable && courseCustomRatioTable.containsKey(agentModel.getClosed().getLevel())) {
            return courseCustomRatioTable.get(agentModel.getClosed().getLevel());
        }
        return agentModel.getClosed().getGrade().getRatio().doubleValue();
    }
}
