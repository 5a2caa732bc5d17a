/*
 * Computes a split with no agent chain. The teacher ratio is the institution share, and a fixed
 * 0.2 of the rest is split between the course developer and those above them. A customer-service
 * share is taken only when a kefu agent id is set. What is left is split again between developer
 * and above by the ext developer ratio, so the parts add up to exactly total, since each remainder
 * is found by subtraction.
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

@Component("naturalFlowStrategy")
public class NaturalFlowStrategy implements DivideStrategy {
	private static final Logger log = LoggerFactory.getLogger(NaturalFlowStrategy.class);
	private static final double FLOW_COST_RATIO = 0.2;

	@Override
	public DivideModel calcDivide(StrategyModel strategyModel) {
		log.info("calcDivide...");
		CourseModel courseModel = strategyModel.getCourseModel();
		CourseDevModel courseDevModel = courseModel.getCourseDevModel(); // 课程发展人
		int total = BizConstant.FACTOR; // 百万分比
		int own = (int)(courseModel.getTeacherDivideRatio() * BizConstant.FACTOR);
		int surplus = total - own;
		// For example, own 600000 leaves surplus 400000 and courseDevAll 80000.
		int courseDevAll = (int)(surplus * FLOW_COST_RATIO);
		int courseDev = (int)(courseDevAll * courseDevModel.getCourse_developer_ratio()); //课程发展人
		int courseDevAbove = courseDevAll - courseDev;
		//客服：30%
		int kefu = 0;
		if(strategyModel.getKefuAgentId() != null){
			// kefu is taken from the surplus before courseDevAll is removed, so both are fractions
			// of the same total-minus-own amount.
			kefu = (int)(surplus * BizConstant.DEFAULT_KEFU_RATIO);
		}
		surplus = surplus - courseDevAll - kefu;
		int courseDevAgentPart = (int)(surplus * courseDevModel.getExt_course_developer_ratio());
		int courseDevAboveAgentPart = surplus - courseDevAgentPart;
		courseDev += courseDevAgentPart;
		courseDevAbove += courseDevAboveAgentPart;
		
		DivideModel divideModel = new DivideModel();
		divideModel.setStrategyModel(strategyModel);
		divideModel.setOwnRatio(own / BizConstant.DOUBLE_FACTOR);
		divideModel.setCourseDevRatio(courseDev / BizConstant.DOUBLE_FACTOR);
		StrategyUtil.assignCourseDevAbove(courseDevAbove, courseDevModel, divideModel);
		divideModel.setKefuRatio(kefu / BizConstant.DOUBLE_FACTOR);
		return divideModel;
	}

	@Override
	public int getStrategyType() {
		return 3;
	}
}
