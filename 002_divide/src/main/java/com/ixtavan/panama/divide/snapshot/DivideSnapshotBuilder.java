/*
 * Builds a DivideSnapshot from a DivideModel by splitting its ratios into teacher, platform,
 * agent, cross-agent and student sectors and summing each group in BigDecimal. build first calls
 * init(), which looks up the agent ids for the branch operation center and channel manage section
 * roles through ExtAgentMapper and caches them in instance fields. The platform sectors need those
 * ids. The snapshot's own agent id comes from the strategy type. The finished snapshot, with a
 * summary of the totals, goes to ValidatorExec, and build throws BizException if validation fails,
 * the input is null or the role lookup fails.
 */
package com.ixtavan.panama.divide.snapshot;

import com.ixtavan.panama.dal.ad.mapper.ExtAgentMapper;
import com.ixtavan.panama.dal.po.ExtAgentPo;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.divide.bo.CourseDevModel;
import com.ixtavan.panama.divide.bo.CourseModel;
import com.ixtavan.panama.divide.bo.CrossDivideModel;
import com.ixtavan.panama.divide.bo.DivideModel;
import com.ixtavan.panama.divide.bo.StrategyModel;
import com.ixtavan.panama.divide.constant.CourseDevRole;
import com.ixtavan.panama.divide.constant.StrategyType;
import com.ixtavan.panama.divide.validator.ValidatorExec;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 分账快照生成器
 */
@Component
public class DivideSnapshotBuilder {

	private static final Logger log = LoggerFactory.getLogger(DivideSnapshotBuilder.class);

	/**
	 * Used only to write the course models as JSON to the log.
	 */
	private static final Gson json = new Gson();

	@Resource
	private ExtAgentMapper extAgentMapper;

	// platform agent ids for roles 23 and 24, resolved lazily by init()
	private Integer agentId4BranchOperationCenter;
	private Integer agentId4ChannelManageSection;

	@Resource
	private ValidatorExec validatorExec;

	public DivideSnapshot build(DivideModel divideModel) throws BizException {
		if (null == divideModel) {
			log.error("{} divideModel[{}]", "[BIZ_ERROR]", LogUtil.toString(divideModel));
			throw new BizException();
		}

		// Must run before the platform sectors are built, because they read the two cached ids; it
		// throws BizException if either role can't be resolved.
		init();

		// --------------------------------
		// 单据模型
		// --------------------------------
		StrategyModel strategyModel = divideModel.getStrategyModel();
		// 课程模型
		CourseModel courseModel = strategyModel.getCourseModel();
		CourseDevModel courseDevModel = courseModel.getCourseDevModel();
		// 代理商模型列表
		List<AgentModel> agentModelList = strategyModel.getAgentModelList();
		// 分账策略
		int strategyType = strategyModel.getType();
		Integer kefuAgentId = strategyModel.getKefuAgentId();
		log.info("CourseModel:{}, CourseDevModel:{}", json.toJson(courseModel), json.toJson(courseDevModel));
		// --------------------------------

		// --------------------------------
		// 分账结果
		// --------------------------------
		BigDecimal teacherTotal = bigdecimal(0d);
		BigDecimal platformTotal = bigdecimal(0d);
		BigDecimal agentTotal = bigdecimal(0d);
		// This ratio is never added to platformTotal; it is reported only in its own sector and as
		// the last summary value.
		BigDecimal platformFromTeacherTotal = bigdecimal(divideModel.getPlatformFromTeacherRatio());
		DivideSnapshot divideSnapshot = new DivideSnapshot();
		// --------------------------------

		// agentId
		Integer dsAgentId = null;
		// Types 3 and 23 share the natural-flow id, and 5 and 7 map to their own special ids. Any
		// other type takes the id of the last agent in the list, so that list must be non-empty
		// here or get(-1) throws.
		if (strategyType == 3 || strategyType == 23) {
			dsAgentId = SpecialAgentId.NATURAL_FLOW;
		} else if (strategyType == 5) {
			dsAgentId = SpecialAgentId.STUDENT_SHARE;
		} else if (strategyType == 7) {
			dsAgentId = SpecialAgentId.STUDENT_REWARD;
		} else {
			dsAgentId = agentModelList.get(agentModelList.size() - 1).getAgentDto().getAgentId();
		}
		divideSnapshot.setAgentId(dsAgentId);
		divideSnapshot.setCourseNumber(courseModel.getNumber());
		divideSnapshot.setCourseType(courseModel.getType());
		divideSnapshot.setStrategyType(strategyType);
		divideSnapshot.setTransactionType(strategyModel.getTransactionType());

		// teacher: ownRatio
		teacherTotal = teacherTotal.add(bigdecimal(divideModel.getOwnRatio()));

		// platform: courseDevRatio, branchOperationCenterRatio,
		// channelManageSectionRatio
		divideSnapshot.setPlatformSectors(
				new LinkedList<PlatformSector>(Arrays.asList(new PlatformSector(courseDevModel.getAgentId(), courseDevModel.getRole(), divideModel.getCourseDevRatio()),
						new PlatformSector(agentId4BranchOperationCenter, CourseDevRole.BRANCH_OPERATION_CENTER,
								divideModel.getBranchOperationCenterRatio()),
						new PlatformSector(agentId4ChannelManageSection, CourseDevRole.CHANNEL_MANAGE_SECTION, divideModel.getChannelManageSectionRatio()))));
		// These three additions match the three sectors created above; the kefu ratio is added
		// below only when its sector is added.
		platformTotal = platformTotal.add(bigdecimal(divideModel.getCourseDevRatio()));
		platformTotal = platformTotal.add(bigdecimal(divideModel.getBranchOperationCenterRatio()));
		platformTotal = platformTotal.add(bigdecimal(divideModel.getChannelManageSectionRatio()));

		// platform: kefuRatio
		if (strategyType == 3 && kefuAgentId != null) {
			divideSnapshot.getPlatformSectors().add(new PlatformSector(kefuAgentId, CourseDevRole.KEFU, divideModel.getKefuRatio()));
			platformTotal = platformTotal.add(bigdecimal(divideModel.getKefuRatio()));
		}

		// agent
		List<AgentSector> agentSectors = new LinkedList<AgentSector>();
		if (agentModelList != null) {
			for (int i = 0; i < agentModelList.size(); i++) {
				Integer agentId = agentModelList.get(i).getAgentDto().getAgentId();
				// An agent with no entry in the ratio map still gets a sector, with ratio 0.
				Double ratio = divideModel.getAgentRatioMap().get(agentId);
				if (null == ratio) {
					ratio = 0d;
				}

				AgentSector agentSector = new AgentSector(agentId, ratio);
				// 顶级代理商为老师分账的特殊情况
				if (i == 1 && (strategyType == 2 || strategyType == 10)) {
					// For types 2 and 10, the agent at index 1 gets topAgentRatio, and its mapped
					// ratio goes to the teacher instead. For example, a mapped 0.1 with
					// topAgentRatio 0.05 adds 0.1 to teacherTotal and 0.05 to agentTotal.
					teacherTotal = teacherTotal.add(bigdecimal(ratio));
					agentSector = new AgentSector(agentId, divideModel.getTopAgentRatio());
				}
				agentSectors.add(agentSector);
				agentTotal = agentTotal.add(bigdecimal(agentSector.getRatio()));
			}
		}
		divideSnapshot.setAgentSectors(agentSectors);

		// crossAgent //代理商交叉分账
		Double crossAgentTotal = 0D;
		List<CrossAgentSector> crossAgentSectors = new LinkedList<>();
		List<CrossDivideModel> crossAgentRatioList = divideModel.getCrossAgentRatioList();
		if (null != crossAgentRatioList) {
			for (CrossDivideModel crossDivideModel : crossAgentRatioList) {
				crossAgentSectors.add(new CrossAgentSector(crossDivideModel.getCrossDivideRel(), crossDivideModel.getAgentId(), crossDivideModel.getRatio()));
				// Summed as a double rather than BigDecimal; bigdecimal() converts the sum through
				// its string form when it is used below.
				crossAgentTotal += crossDivideModel.getRatio();
			}
		}

		// 通过teacherRatio扣除代理商交叉分账比例
		if (crossAgentTotal <= teacherTotal.doubleValue()) {
			// Cross shares come out of the teacher's share and are counted as agent share. For
			// example, teacher 0.6 with cross total 0.1 gives teacher 0.5 and agentTotal +0.1.
			teacherTotal = teacherTotal.subtract(bigdecimal(crossAgentTotal));
			agentTotal = agentTotal.add(bigdecimal(crossAgentTotal));
			divideSnapshot.setCrossAgentSectors(crossAgentSectors);
		} else {
			// The cross sectors are left unset and no totals change; the build goes on and the
			// validator sees the snapshot as it is.
			log.error("crossAgentTotal [{}] greater than teacherTotal [{}].", crossAgentTotal, teacherTotal);
		}

		// set the result
		divideSnapshot.setTeacherSector(new TeacherSector(teacherTotal.doubleValue()));
		// The platform-from-teacher share is booked under the branch operation center agent
		// resolved by init().
		divideSnapshot.setPlatformFromTeacherSectors(new PlatformFromTeacherSector(agentId4BranchOperationCenter, CourseDevRole.BRANCH_OPERATION_CENTER,
				platformFromTeacherTotal.doubleValue()));

		// for student sectors
		if (StrategyType.STRATEGY_TYPE_SET_4_NEED_STUDENT_SECTORS.contains(strategyType)) {
			List<StudentSector> studentSectors = new LinkedList<StudentSector>();
			// Student ratios are added to agentTotal; the summary has no separate student total.
			for (Map.Entry<Long, Double> entry : divideModel.getStudentRatioMap().entrySet()) {
				studentSectors.add(new StudentSector(entry.getKey(), entry.getValue()));
				agentTotal = agentTotal.add(bigdecimal(entry.getValue()));
			}
			divideSnapshot.setStudentSectors(studentSectors);
		}

		divideSnapshot.setSummary(new DivideSummary(teacherTotal.doubleValue(), platformTotal.doubleValue(), agentTotal.doubleValue(),
				platformFromTeacherTotal.doubleValue()));

		// validator
		if (!validatorExec.exec(divideSnapshot)) {
			// Validation runs on the complete snapshot, summary included, so nothing built above
			// is returned unless it passes.
			log.error("{} [validatorExec exec answer is false] divideSnapshot[{}]", "[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			throw new BizException();
		}

		return divideSnapshot;
	}

	/**
	 * 生成BigDecimal，避免精度问题
	 */
	private BigDecimal bigdecimal(Double d) {
		// Going through String.valueOf keeps the short decimal form of the double, so 0.1 becomes
		// exactly 0.1 and not its binary expansion. A null argument becomes "null", and the
		// BigDecimal constructor then throws NumberFormatException.
		return new BigDecimal(String.valueOf(d));
	}

	private void init() throws BizException {
		// Both ids are cached after the first successful lookup. If only one was found, that one
		// stays cached and later calls query again for the other.
		if (agentId4BranchOperationCenter != null && agentId4ChannelManageSection != null) {
			return;
		}
		List<ExtAgentPo> extChannelPoList = extAgentMapper.selectByRoles(Arrays.asList(new Integer[] { CourseDevRole.BRANCH_OPERATION_CENTER, CourseDevRole.CHANNEL_MANAGE_SECTION }));
		for (ExtAgentPo extChannelPo : extChannelPoList) {
			// For each role the first matching row wins, and later rows with the same role are
			// ignored.
			if (agentId4BranchOperationCenter == null && extChannelPo.getRole().intValue() == CourseDevRole.BRANCH_OPERATION_CENTER) {
				agentId4BranchOperationCenter = extChannelPo.getCid();
			}
			if (agentId4ChannelManageSection == null && extChannelPo.getRole().intValue() == CourseDevRole.CHANNEL_MANAGE_SECTION) {
				agentId4ChannelManageSection = extChannelPo.getCid();
			}
		}
		if (agentId4BranchOperationCenter != null && agentId4ChannelManageSection != null) {
			return;
		}
		log.error("init branchOperationCenter & channelManageSection failed agentId4BranchOperationCenter[{}] agentId4ChannelManageSection[{}]",
				agentId4BranchOperationCenter, agentId4ChannelManageSection);
		// Reached when the query returned no row for at least one of the two roles.
		throw new BizException();
	}

}
