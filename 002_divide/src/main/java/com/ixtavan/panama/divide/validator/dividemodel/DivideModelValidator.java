/*
 * Contract for one divide model check; false means the model is rejected.
 */
package com.ixtavan.panama.divide.validator.dividemodel;

import com.ixtavan.panama.divide.bo.DivideModel;

public interface DivideModelValidator {
	
	boolean validate(DivideModel divideModel);

}
