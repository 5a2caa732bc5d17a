/*
 * Divides a sale for a cross-closed chain in which the first agent in the list gets nothing and
 * the remaining agents share what is left after the owner and the course fee. The fee uses the
 * course's online or offline technical service ratio, so getCourseYouShangInfo must be non-null.
 * The developer takes its part of the fee, and the rest goes through
 * StrategyUtil.assignCourseDevAbove.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CourseType;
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

@Component("crossClosed2GradeStrategy")
public class CrossClosed2GradeStrategy extends AbstractAgentStrategy implements DivideStrategy{

    private static final Logger log = LoggerFactory.getLogger(CrossClosedStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {

        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<AgentModel> agentModelList = strategyModel.getAgentModelList();
        TopAgentLeaderRelPo topAgentLeaderRelPo = strategyModel.getTopAgentLeaderRelPo();
        int total = BizConstant.FACTOR;

        double techServiceCostRatio = strategyModel.getCourseYouShangInfo().getTechServiceFeeRatio().doubleValue();
        if (CourseType.OFFLINE_COURSE_TYPE_SET.contains(courseModel.getType())) {
        	techServiceCostRatio = strategyModel.getCourseYouShangInfo().getOfflineTechServiceFeeRatio().doubleValue();
        }


        int courseDevAll = (int) (total * techServiceCostRatio);
        int courseDev = (int) (courseDevAll * courseDevModel.getCourse_developer_ratio());
        int courseDevAbove = courseDevAll - courseDev;

        // The fee comes out of the teacher's ratio, floored at zero. For example, a teacher ratio
        // of 0.7 and a fee of 0.1 with total 10000 give a fee of 1000, own 6000 and surplus 3000.
        int own = (int) (courseModel.getTeacherDivideRatio() * BizConstant.FACTOR) - courseDevAll;

        if (own < 0) {
            own = 0;
        }

        int surplus = total - own - courseDevAll;
        // The agents from the second onward are passed as the chain, so the second agent acts as
        // top. The list needs at least one agent. The first agent's entry is then set to 0.0,
        // overwriting any share computed for the same id.
        Map<Integer, Double> agentRatioMap = calcGrade2AgentDivide(agentModelList.subList(1, agentModelList.size()),
                         surplus, surplus, strategyModel.getCourseCustomRatioTable(),topAgentLeaderRelPo);
        agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(),0.0);

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
        divideModel.setAgentRatioMap(agentRatioMap);

        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);

        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 10;
    }

    @Override
    protected Double getAgentRatio(AgentModel agentModel,Map<Integer, Double> courseCustomRatioTable) {
        if (agentModel.getNormal().getGrade() == null) {
            return 1.0;
        }
        return agentModel.getNormal().getGrade().getRatio().doubleValue();
    }

}
