/*
 * Static helpers the divide strategies share for reading the agent chain and turning integer parts
 * into ratios. Chain positions come from two BizConstant indexes, the branch-company slot and the
 * self-closed YOU_SHANG slot. isClosed treats a chain as closed only when it is long enough to
 * have the YOU_SHANG slot and that agent's selfClosed is TRUE, and getTopAgentId and isSelfClosed
 * both branch on it.
 */
package com.ixtavan.panama.divide.strategy;

import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.constant.CourseDevRole;
import com.ixtavan.panama.facade.dto.AgentDto;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategyUtil {

	/**
	 * 顶级代理：闭环时为友商(链[1])，否则为链首；空链为null
	 */
	public static Integer getTopAgentId(List<AgentModel> agentModelList) {
		// A null or empty chain gives null; strictQuery returns an empty chain for special channel
		// ids.
		if (agentModelList == null || agentModelList.isEmpty()) {
			return null;
		}
		if (isClosed(agentModelList)) {
			return agentModelList.get(BizConstant.AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG).getAgentDto().getAgentId();
		}
		return agentModelList.get(BizConstant.AGENT_TREE_INDEX_4_BRANCH_COMPANY).getAgentDto().getAgentId();
	}

	/**
	 * 友商的技术服务费比例(线下课取线下比例)，未配置时取默认值
	 */
	public static double calcTechServiceCostRatio(List<AgentModel> agentModelList, Integer courseType) {
		// Reads the YOU_SHANG index without checking closedness or size, so the caller must pass a
		// chain long enough for that index.
		AgentDto youShang = agentModelList.get(BizConstant.AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG).getAgentDto();
		BigDecimal ratio = youShang.getTechServiceFeeRatio();
		// A null courseType keeps the online ratio; an offline type switches to the offline ratio
		// even when that one is null, which then falls back to the default.
		if (courseType != null && CourseType.OFFLINE_COURSE_TYPE_SET.contains(courseType)) {
			ratio = youShang.getOfflineTechServiceFeeRatio();
		}
		return ratio == null ? BizConstant.DEFAULT_TECH_SERVICE_COST_RATIO : ratio.doubleValue();
	}

	/**
	 * 课程发展人以上部分：代理发展的课程归渠道管理部(24)，其余归分公司营运中心(23)
	 */
	public static void assignCourseDevAbove(int courseDevAbove, CourseDevModel courseDevModel, DivideModel divideModel) {
		// The whole amount goes to one of the two fields and the other is set to 0, so a reused
		// DivideModel keeps no stale value; a null role takes the else branch.
		double above = courseDevAbove / BizConstant.DOUBLE_FACTOR;
		if (courseDevModel.getRole() != null && courseDevModel.getRole().intValue() == CourseDevRole.AGENT) {
			divideModel.setBranchOperationCenterRatio(0d);
			divideModel.setChannelManageSectionRatio(above);
		} else {
			divideModel.setBranchOperationCenterRatio(above);
			divideModel.setChannelManageSectionRatio(0d);
		}
	}

	/**
	 * 闭环且课程属于友商本人(您的课程)
	 */
	public static boolean isSelfClosed(List<AgentModel> agentModelList, CourseModel courseModel) {
		if (!isClosed(agentModelList)) {
			return false;
		}
		AgentDto youShang = agentModelList.get(BizConstant.AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG).getAgentDto();
		// Both userId and userRole must equal those of the YOU_SHANG agent; a null userId or
		// userRole on the course gives false.
		return courseModel.getUserId() != null && courseModel.getUserRole() != null
				&& courseModel.getUserId().equals(youShang.getUserId())
				&& courseModel.getUserRole().equals(youShang.getUserRole());
	}

	/**
	 * Requires a non-empty chain; the last entry is the agent the chain was queried for, since
	 * AgentServiceImpl appends it last and addLeaderAgentModel inserts before it.
	 */
	public static Integer leafAgentId(StrategyModel strategyModel) {
		List<AgentModel> agentModelList = strategyModel.getAgentModelList();
		return agentModelList.get(agentModelList.size() - 1).getAgentDto().getAgentId();
	}

	/**
	 * Same non-empty precondition; returns the branch-company slot, the same entry getTopAgentId
	 * uses for chains that are not closed.
	 */
	public static Integer rootAgentId(StrategyModel strategyModel) {
		return strategyModel.getAgentModelList().get(BizConstant.AGENT_TREE_INDEX_4_BRANCH_COMPANY).getAgentDto().getAgentId();
	}

	/**
	 * 百万分比 -> 比例
	 */
	public static Map<Long, Double> restore(Map<Long, Integer> map) {
		// Builds a new HashMap and leaves the input unchanged; the division is floating point, as
		// its result is stored as a Double, so fractional ratios survive.
		Map<Long, Double> result = new HashMap<>();
		for (Map.Entry<Long, Integer> entry : map.entrySet()) {
			result.put(entry.getKey(), entry.getValue() / BizConstant.DOUBLE_FACTOR);
		}
		return result;
	}

	/**
	 * The size check runs before get, so a short chain returns false instead of throwing;
	 * Boolean.TRUE.equals treats a null selfClosed as not closed.
	 */
	private static boolean isClosed(List<AgentModel> agentModelList) {
		return agentModelList.size() > BizConstant.AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG
				&& Boolean.TRUE.equals(agentModelList.get(BizConstant.AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG).getAgentDto().getSelfClosed());
	}
}
