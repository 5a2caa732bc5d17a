/*
 * Computes a self-use course split in which the institution share is 0. The fee ratio from
 * StrategyUtil is split between the course developer and those above them. The exception is a
 * two-agent chain whose ownership type is null or not GSX_FLOW: there the fee becomes the
 * top-agent ratio and both developer parts are 0. What remains is passed with total to the
 * two-grade agent division over the chain minus its first agent, who is stored at 0. Agent ratios
 * come from the course custom table by closed level when an entry exists.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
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

@Component("selfClosed2GradeStrategy")
public class SelfClosed2GradeStrategy extends AbstractAgentStrategy implements DivideStrategy {
    private static final Logger log = LoggerFactory.getLogger(SelfClosedStrategy.class);

    @Override
    public DivideModel calcDivide(StrategyModel strategyModel) {
        CourseModel courseModel = strategyModel.getCourseModel();
        CourseDevModel courseDevModel = courseModel.getCourseDevModel();
        List<AgentModel> agentModelList = strategyModel.getAgentModelList(); // 代理商链
        TopAgentLeaderRelPo topAgentLeaderRelPo = strategyModel.getTopAgentLeaderRelPo();
        Double topAgentRatio = 0d;
        int total =BizConstant.FACTOR; //计算分成比例都是百万分之
        double techServiceCostRatio = StrategyUtil.calcTechServiceCostRatio(agentModelList, courseModel.getType());

        //自用课，首先计算该课程的总课程服务费，然后判断是否大G自用课，还是集团校课程
        if(agentModelList.size() == 2) {
            if(strategyModel.getOwnershipType() == null || strategyModel.getOwnershipType() != OwnershipType.GSX_FLOW) {//线下集团校课程，没有大G代理
                topAgentRatio = techServiceCostRatio;
                techServiceCostRatio = 0d;
            }
        }
        int courseDevAll = (int)(total * techServiceCostRatio); //课程发展人和课程开发人抽成合计
        int courseDev = (int)(courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
        int courseDevAbove = courseDevAll - courseDev;
        // Example per million: fee 0.1 and developer ratio 0.4 give courseDevAll 100000, courseDev
        // 40000, courseDevAbove 60000 and surplus 900000.
        int surplus = total - courseDevAll - (int)(total * topAgentRatio); //总值剪抽掉其他角色的抽成，剩余的依据后台配置比例计算！

        //首先计算机构资源导入人抽成，然后计算代理商抽成
        Map<Integer, Double> agentRatioMap = calcGrade2AgentDivide(agentModelList.subList(1, agentModelList.size()),
                total, surplus, strategyModel.getCourseCustomRatioTable(), topAgentLeaderRelPo);
        //最后排除老板
        agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(), 0d);

        DivideModel divideModel = new DivideModel();
        divideModel.setStrategyModel(strategyModel);
        divideModel.setTopAgentRatio(topAgentRatio); //顶级代理的抽成比例
        divideModel.setOwnRatio(0d);//自用课机构抽成为零
        divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);  //课程发展人
        divideModel.setAgentRatioMap(agentRatioMap);

        // In the top-agent case courseDevAbove is passed as 0.
        StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
        return divideModel;
    }

    /**
     * 自用课二级代理策略的策略码 10
     */
    @Override
    public int getStrategyType() {
        return 10;
    }

    @Override
    protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
        // A custom table entry for the agent's closed level overrides the grade ratio. A null
        // table or a missing level falls back to the closed grade, which must then be set.
        if (null != courseCustomRatioTable && courseCustomRatioTable.containsKey(agentModel.getClosed().getLevel())) {
            return courseCustomRatioTable.get(agentModel.getClosed().getLevel());
        }
        return agentModel.getClosed().getGrade().getRatio().doubleValue();
    }
}
