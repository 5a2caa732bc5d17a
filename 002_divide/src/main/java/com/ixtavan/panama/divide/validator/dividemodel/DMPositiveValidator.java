/*
 * Rejects a divide model if any checked ratio, including every value in the agent and student
 * ratio maps, is null or negative; zero passes.
 */
package com.ixtavan.panama.divide.validator.dividemodel;

import com.ixtavan.panama.divide.bo.DivideModel;

import org.springframework.stereotype.Component;

@Component("dmPositiveValidator")
public class DMPositiveValidator implements DivideModelValidator {

	@Override
	public boolean validate(DivideModel divideModel) {
		if (!isPositive(divideModel.getOwnRatio())) {
			return false;
		}
		if (!isPositive(divideModel.getCourseDevRatio())) {
			return false;
		}
		if (!isPositive(divideModel.getBranchOperationCenterRatio())) {
			return false;
		}
		if (!isPositive(divideModel.getChannelManageSectionRatio())) {
			return false;
		}
		// The maps are read without a null check, so this relies on the model having already
		// passed a check like DMFundamentalValidator; an empty map adds no constraint.
		for (Double agentRatio : divideModel.getAgentRatioMap().values()) {
			if (!isPositive(agentRatio)) {
				return false;
			}
		}
		if (!isPositive(divideModel.getKefuRatio())) {
			return false;
		}
		for (Double studentRatio : divideModel.getStudentRatioMap().values()) {
			if (!isPositive(studentRatio)) {
				return false;
			}
		}
		return true;
	}
	
	private boolean isPositive(Double value) {
		if (value == null || value < 0) {
			return false;
		} else {
			return true;
		}
	}

}
