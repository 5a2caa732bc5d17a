/*
 * Accepts a divide model only when all its ratios, the fixed fields plus every agent and student
 * map value, add up to 1.0.
 */
package com.ixtavan.panama.divide.validator.dividemodel;

import com.ixtavan.panama.divide.api.util.DoubleUtil;
import com.ixtavan.panama.divide.bo.DivideModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("dmSumValidator")
public class DMSumValidator implements DivideModelValidator {

	private static final Logger log = LoggerFactory.getLogger(DMSumValidator.class);

	@Override
	public boolean validate(DivideModel divideModel) {
		double total = 0.0;
		total += divideModel.getOwnRatio();
		// Unlike the other model validators, this sum also includes the platform-from-teacher
		// ratio and, below, the top agent ratio.
		total += divideModel.getPlatformFromTeacherRatio();
		total += divideModel.getCourseDevRatio();
		total += divideModel.getBranchOperationCenterRatio();
		total += divideModel.getChannelManageSectionRatio();
		total += divideModel.getTopAgentRatio();
		for (Double agentRatio : divideModel.getAgentRatioMap().values()) {
			total += agentRatio;
		}
		total += divideModel.getKefuRatio();
		for (Double studentRatio : divideModel.getStudentRatioMap().values()) {
			total += studentRatio;
		}
		// The total goes through DoubleUtil.equals rather than ==, since sums of doubles drift:
		// 0.1 + 0.2 gives 0.30000000000000004.
		if (!DoubleUtil.equals(1.0, total)) {
			return false;
		}
		return true;
	}

}
