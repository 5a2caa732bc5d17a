/*
 * Runs every registered validator for a divide model or a divide snapshot in list order and stops
 * at the first one that rejects the input. Each exec overload reads its own injected list and
 * returns true only when all of its validators pass. On a rejection it logs the failing
 * validator's class name and the input.
 */
package com.ixtavan.panama.divide.validator;

import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.validator.dividemodel.DivideModelValidator;
import com.ixtavan.panama.divide.validator.dividesnapshot.DivideSnapshotValidator;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ValidatorExec {
	
	private static final Logger log = LoggerFactory.getLogger(ValidatorExec.class);

	/**
	 * Filled with the bean named divideModelValidatorList, whose order decides which validator
	 * runs first and so which failure gets reported.
	 */
	@Resource(name = "divideModelValidatorList")
	private List<DivideModelValidator> divideModelValidatorList;
	
	@Resource(name = "divideSnapshotValidatorList")
	private List<DivideSnapshotValidator> divideSnapshotValidatorList;
	
    public boolean exec(DivideModel divideModel) {
    	for (DivideModelValidator divideModelValidator : divideModelValidatorList) {
    		if (!divideModelValidator.validate(divideModel)) {
    			log.error("{} validator[{}] divideModel[{}]",
    					"[INVALID]",
    					divideModelValidator.getClass().getSimpleName(),
    					LogUtil.toString(divideModel));
    			// Later validators never see an input that an earlier one rejected, and an empty
    			// list makes exec return true.
    			return false;
    		}
		}
    	return true;
    }
    
    public boolean exec(DivideSnapshot divideSnapshot) {
    	for (DivideSnapshotValidator divideSnapshotValidator : divideSnapshotValidatorList) {
    		if (!divideSnapshotValidator.validate(divideSnapshot)) {
    			log.error("{} validator[{}] divideSnapshot[{}]",
    					"[INVALID]",
    					divideSnapshotValidator.getClass().getSimpleName(),
    					LogUtil.toString(divideSnapshot));
    			return false;
    		}
		}
    	return true;
    }

}
