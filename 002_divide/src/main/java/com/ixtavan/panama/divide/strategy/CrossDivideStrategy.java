/*
 * Contract for a cross-division strategy: build a CrossStrategyModel for an agent id from the
 * agent chain, fill a DivideModel from the strategy and cross models, and report a numeric
 * strategy type.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CrossStrategyModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;

import java.util.List;

public interface CrossDivideStrategy {
    CrossStrategyModel getCrossStrategyModel(Integer agentId, List<AgentModel> agentModelList);
    void fillCrossDivide(DivideModel divideModel, StrategyModel strategyModel, CrossStrategyModel crossStrategyModel);
    int getStrategyType();
}
