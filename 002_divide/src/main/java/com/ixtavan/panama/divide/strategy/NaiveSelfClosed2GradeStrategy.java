/*
 * Computes a split where the institution, operation center and channel management shares are all
 * 0, and the tech service fee ratio comes from StrategyUtil for the chain and course type. That
 * fee is either a course-developer share or, for a two-agent chain whose ownership type is not
 * GSX_FLOW, a top-agent ratio instead. The rest goes to the two-grade agent division over the
 * chain minus its first agent, who is recorded at 0.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component("naiveSelfClosed2GradeStrategy")
public class NaiveSelfClosed2GradeStrategy extends SelfClosedStrategy implements
        DivideStrategy {
    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        List<AgentModel> agentModelList = strategyModel.getAgentModelList(); // 代理商链
        CourseModel courseModel = strategyModel.getCourseModel();
        TopAgentLeaderRelPo topAgentLeaderRelPo = strategyModel.getTopAgentLeaderRelPo();
        Double topAgentRatio = 0d;
        int total = BizConstant.FACTOR; // 百万分比
        double techServiceCostRatio = StrategyUtil.calcTechServiceCostRatio(agentModelList, courseModel.getType());

        if(agentModelList.size() == 2) {
            // A null ownership type counts as not GSX_FLOW. Moving the ratio leaves surplus the
            // same: with fee 0.1, surplus is 900000 either way, and only the receiver changes.
            if(strategyModel.getOwnershipType() == null || strategyModel.getOwnershipType() != OwnershipType.GSX_FLOW) {//线下集团校课程，没有顶级代理
                topAgentRatio = techServiceCostRatio;
                techServiceCostRatio = 0d;
            }
        }
        int courseDevAll = (int) (total * techServiceCostRatio); //课程发展人和课程开发人抽成合计
        // topAgentRatio is a plain fraction, so it is scaled by total here, while it is stored
        // unscaled below.
        int surplus = total - courseDevAll - (int) (total * topAgentRatio);

        // 排除 老板
        Map<Integer, Double> agentRatioMap = calcGrade2AgentDivide(agentModelList.subList(1, agentModelList.size()),
                total, surplus, strategyModel.getCourseCustomRatioTable(), topAgentLeaderRelPo);
        agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(), 0d);
        
        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setOwnRatio(0d);
        divideModel.setTopAgentRatio(topAgentRatio); //顶级代理的抽成比例
        divideModel.setCourseDevRatio(courseDevAll / BizConstant.DOUBLE_FACTOR); //课程发展人抽成比例
        divideModel.setAgentRatioMap(agentRatioMap); //代理商抽成
        divideModel.setBranchOperationCenterRatio(0.0); //运营中心
        divideModel.setChannelManageSectionRatio(0.0);  //渠道管理部
        return divideModel;
    }

    @Override
    public int getStrategyType() {
        return 13;
    }
    
}
