/*
 * Computes one order's revenue split for this strategy type. A tech service fee share is taken
 * from the course's fee info, using the offline fee ratio for offline course types, and is split
 * between the course developer and those above them. The institution share is the teacher ratio
 * minus that fee, floored at zero. The remainder is divided among the agent chain except its first
 * agent, who is fixed at 0. Amounts are integer parts of BizConstant.FACTOR and are turned into
 * fractions by dividing by DOUBLE_FACTOR when stored.
 */
package com.ixtavan.panama.divide.strategy;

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

@Component("crossClosedStrategy")
public class CrossClosedStrategy extends AbstractAgentStrategy implements
		DivideStrategy {
	private static final Logger log = LoggerFactory.getLogger(CrossClosedStrategy.class);

	@Override
	public DivideModel calcDivide(StrategyModel strategyModel) {
		log.info("calcDivide...");
		CourseModel courseModel = strategyModel.getCourseModel();
		CourseDevModel courseDevModel = courseModel.getCourseDevModel(); // 课程发展人
		List<AgentModel> agentModelList = strategyModel.getAgentModelList(); // 代理商链
		int total = BizConstant.FACTOR; // 百万分比
		double techServiceCostRatio = strategyModel.getCourseYouShangInfo().getTechServiceFeeRatio().doubleValue();
        if(CourseType.OFFLINE_COURSE_TYPE_SET.contains(courseModel.getType().intValue())){
            techServiceCostRatio = strategyModel.getCourseYouShangInfo().getOfflineTechServiceFeeRatio().doubleValue(); //线下课
        }
		int courseDevAll = (int)(total * techServiceCostRatio);
		
		int courseDev = (int)(courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
		int courseDevAbove = courseDevAll - courseDev;
		// Example at the per-million scale the comment gives: a teacher ratio of 0.8 and a fee
		// ratio of 0.1 give courseDevAll 100000 and own 700000. A teacher ratio of 0.05 gives
		// -50000, which is clamped below.
		int own = (int)(courseModel.getTeacherDivideRatio() * BizConstant.FACTOR) - courseDevAll;  //机构经营的抽成，由老师抽成的剩余部分
        if(own < 0){
            own = 0;//所有老师抽成和机构抽成加起来超过%100的情况
        }
		// Whatever own and the fee leave goes to the agents. With own clamped to 0 this is total
		// minus courseDevAll, e.g. 900000 in the second example.
		int surplus = total - own - courseDevAll;
		
		
		// 排除 老板
		Map<Integer, Double> agentRatioMap = calcAgentDivide(agentModelList.subList(1, agentModelList.size()), surplus, surplus, strategyModel.getCourseCustomRatioTable());
		// The sublist above skips the first agent, and this line adds it to the map at 0. The
		// chain must hold at least one agent, or subList and get throw.
		agentRatioMap.put(agentModelList.get(0).getAgentDto().getAgentId(), 0d);
		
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
		return 2;
	}

	@Override
	protected Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable) {
	    if(agentModel.getNormal().getGrade() == null) {
	        return 1d;
	    }
	    return agentModel.getNormal().getGrade().getRatio().doubleValue();
	}

}
