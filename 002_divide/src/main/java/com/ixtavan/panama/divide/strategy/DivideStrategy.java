/*
 * Contract for division strategies that compute a DivideModel from a StrategyModel and report an
 * integer type code.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

public interface DivideStrategy {
	DivideModel calcDivide(StrategyModel strategyModel);
	int getStrategyType();
}
