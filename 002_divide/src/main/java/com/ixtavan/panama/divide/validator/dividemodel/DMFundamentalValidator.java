/*
 * Rejects a divide model that is null, whose strategy model is missing or reports itself invalid,
 * or that lacks any of the ratio fields or ratio maps the other model validators read.
 */
package com.ixtavan.panama.divide.validator.dividemodel;

import com.ixtavan.panama.divide.bo.DivideModel;

import org.springframework.stereotype.Component;

@Component("dmFundamentalValidator")
public class DMFundamentalValidator implements DivideModelValidator {

	@Override
	public boolean validate(DivideModel divideModel) {
		if (divideModel == null) {
			return false;
		}
		// The null test comes first so that isValid() is never called on a null strategy model.
		if (divideModel.getStrategyModel() == null || 
				!divideModel.getStrategyModel().isValid()) {
			return false;
		}
		if (divideModel.getOwnRatio() == null) {
			return false;
		}
		if (divideModel.getCourseDevRatio() == null) {
			return false;
		}
		if (divideModel.getAgentRatioMap() == null) {
			return false;
		}
		if (divideModel.getBranchOperationCenterRatio() == null) {
			return false;
		}
		if (divideModel.getChannelManageSectionRatio() == null) {
			return false;
		}
		if (divideModel.getKefuRatio() == null) {
			return false;
		}
		if (divideModel.getStudentRatioMap() == null) {
			return false;
		}
		return true;
	}

}
