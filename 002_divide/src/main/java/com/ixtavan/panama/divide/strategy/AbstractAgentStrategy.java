/*
 * Shared arithmetic for strategies that split an integer amount among an ordered chain of agents,
 * turning each share into a ratio by dividing by BizConstant.DOUBLE_FACTOR. Subclasses supply
 * getAgentRatio: the fraction of base that an agent receives together with every agent after it.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.bo.AgentModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public abstract class AbstractAgentStrategy implements DivideStrategy{

	/**
	 * Each agent gets its own cumulative amount minus the next agent's. The first agent's
	 * cumulative amount is fixed at first, and the last agent subtracts nothing. For example, base
	 * and first of 10000 with ratios 0.6 and 0.3 for the second and third agents give 4000, 3000
	 * and 3000 before conversion. An empty list yields an empty map, and a repeated agent id keeps
	 * only the later share.
	 */
	protected final Map<Integer, Double> calcAgentDivide(List<AgentModel> agentModelList, int base, int first,Map<Integer, Double> courseCustomRatioTable) {
		Map<Integer, Double> result = new HashMap<>();
		for (int i = 0; i < agentModelList.size(); ++i) {
			int curr = i == 0 ? first : (int) (base * getAgentRatio(agentModelList.get(i), courseCustomRatioTable));
			int next = i == agentModelList.size() - 1 ? 0 : (int) (base * getAgentRatio(agentModelList.get(i + 1), courseCustomRatioTable));
			result.put(agentModelList.get(i).getAgentDto().getAgentId(), (curr - next) / BizConstant.DOUBLE_FACTOR);
		}
		return result;
	}

	/**
	 * The last agent (present only when there are two or more) takes base times its ratio, then
	 * the leader takes base times the award ratio, each capped by what remains of first; the top
	 * agent keeps the rest. For example, first 8000 with ratios 0.5 and 0.25 gives 4000, 2000 and
	 * 2000. Without a leader relation the leader share is zero and no leader entry is written.
	 */
	protected final Map<Integer, Double> calcGrade2AgentDivide(List<AgentModel> agentModelList, int base, int first , Map<Integer, Double> courseCustomRatioTable,TopAgentLeaderRelPo topAgentLeaderRelPo) {
		Map<Integer, Double> result = new HashMap<>();
		if(CollectionUtils.isEmpty(agentModelList)) {
			return result;
		}
		
		AgentModel topAgentModel = agentModelList.get(0);
		BigDecimal agentLeaderRatio = BigDecimal.valueOf(0.0);
		Integer leaderAgentId = topAgentModel.getAgentDto().getAgentId();
		if(topAgentLeaderRelPo != null) {
			agentLeaderRatio = topAgentLeaderRelPo.getAwardRatio();
			leaderAgentId = topAgentLeaderRelPo.getLeaderAgentId();
		}
		
		AgentModel agentModel = null;
		if(agentModelList.size() > 1) {
			agentModel = agentModelList.get(agentModelList.size() -1);
		}
		int topCurrRatio = first;
		int agentCurrRatio = 0;
		int leaderCurrRatio = (int) (base * agentLeaderRatio.doubleValue());
		if(agentModel != null) {
			agentCurrRatio = (int) (base * getAgentRatio(agentModel, courseCustomRatioTable));
		}
		
		if(agentCurrRatio > first) {
			agentCurrRatio = first;
			first = 0;
		}else {
			first = first - agentCurrRatio < 0 ? 0 : first - agentCurrRatio;
		}
		
		if(leaderCurrRatio> first) {
			leaderCurrRatio = first;
			first = 0;
		}else {
			first = first - leaderCurrRatio <0 ? 0 : first - leaderCurrRatio;
		}
		
		topCurrRatio = first;
		result.put(topAgentModel.getAgentDto().getAgentId(), topCurrRatio / BizConstant.DOUBLE_FACTOR);
		if(leaderCurrRatio > 0) {
			result.put(leaderAgentId, leaderCurrRatio/ BizConstant.DOUBLE_FACTOR);
		}
		if(agentModel!= null){
			result.put(agentModel.getAgentDto().getAgentId(), agentCurrRatio/ BizConstant.DOUBLE_FACTOR);
		}

		return result;
	}

	protected abstract Double getAgentRatio(AgentModel agentModel, Map<Integer, Double> courseCustomRatioTable);
}
