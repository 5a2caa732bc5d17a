/*
 * Computes an order split with the fixed default tech service fee ratio. That share is split
 * between the course developer and those above them, and the teacher divide ratio is kept whole as
 * the institution share. The rest is divided over the agent chain after its first agent through
 * the base class's agent division, using each agent's grade ratio.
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
 * 外部销售 分成比例=销售分成百分比
 */
@Component("externalUserClosedStrategy")
public class ExternalUserClosedStrategy extends AbstractAgentStrategy implements
		DivideStrategy {
	private static final Logger log = LoggerFactory.getLogger(ExternalUserClosedStrategy.class);

	@Override
	public DivideModel calcDivide(StrategyModel strategyModel) {
		log.info("calcDivide...");
		CourseModel courseModel = strategyModel.getCourseModel();
		CourseDevModel courseDevModel = courseModel.getCourseDevModel(); // 课程发展人
		List<AgentModel> agentModelList = strategyModel.getAgentModelList(); // 代理商链
		int total = BizConstant.FACTOR; // 百万分比
		double techServiceCostRatio = BizConstant.DEFAULT_TECH_SERVICE_COST_RATIO; //大G和G在线购课合同 技术服务费比例
		int courseDevAll = (int)(total * techServiceCostRatio); //课程发展人和课程开发人抽成合计
		int courseDev = (int)(courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
		int courseDevAbove = courseDevAll - courseDev;
		int own = (int)(courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
		// Example at the per-million scale: teacher ratio 0.6 and a fee ratio of 0.1 give own
		// 600000, courseDevAll 100000 and surplus 300000, which is passed below as both budgets.
		int surplus = total - own - courseDevAll;
		
		// 排除 老板
		Map<Integer, Double> agentRatioMap = calcAgentDivide(agentModelList.subList(1, agentModelList.size()), surplus, surplus, strategyModel.getCourseCustomRatioTable());
		// The first agent is left out of the division and stored at 0. An empty chain makes
		// subList and get throw.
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
	    // No grade means ratio 1.
	    if(agentModel.getNormal().getGrade() == null) {
	        return 1d;
	    }
        return agentModel.getNormal().getGrade().getRatio().doubleValue();
	}

}
