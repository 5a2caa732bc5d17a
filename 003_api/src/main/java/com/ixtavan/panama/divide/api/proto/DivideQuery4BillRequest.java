/*
 * Request for a divide-detail query for a bill, carrying agent, course, teacher ratio,
 * customer-service agent, student numbers, divide type, ownership type and buyer id. Lombok
 * supplies the accessors and a no-arg constructor. The explicit constructor fills every field
 * except purchaseUserId. isValid applies its checks in sequence and returns false at the first
 * failure, so a request passes only if every check holds.
 */
package com.ixtavan.panama.divide.api.proto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.api.util.ListUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分账详情查询请求
 */
@Data
@NoArgsConstructor
public class DivideQuery4BillRequest implements Validatable, Serializable {

	private static final long serialVersionUID = -6789790485991203595L;
	
	/**
	 * 渠道id
	 */
	private Integer agentId;

	/**
	 * 课程id，bs.courseEntityId
	 */
	private Long courseNumber;

	/**
	 * 课程类型，{@link CourseType}
	 */
	private Integer courseType;

	/**
	 * 存在老师的比例
	 */
	private Double existTeacherRatio;
	/**
	 * 渠道客服id
	 */
	private Integer kefuAgentId;

	/**
	 * 学员编号
	 */
	private List<Long> studentNumbers;

	/**
	 * CH类型（分润类型），{@link CHType}
	 */
	private Integer chType;
	
	/**
	 * 支付产品线类型,{@link OwnershipType}
	 */
	private Integer ownershipType;
	
	/**
	 * 购买用户id
	 */
	private Integer purchaseUserId;

	public DivideQuery4BillRequest(Integer agentId, Long courseNumber, Integer courseType, Double existTeacherRatio,
			Integer kefuAgentId, List<Long> studentNumbers, Integer chType, Integer ownershipType) {
		this.agentId = agentId;
		this.courseNumber = courseNumber;
		this.courseType = courseType;
		this.existTeacherRatio = existTeacherRatio;
		this.kefuAgentId = kefuAgentId;
		this.studentNumbers = studentNumbers;
		this.chType = chType;
		this.ownershipType = ownershipType;
	}

	/**
	 * 参数校验
	 */
	@Override
	public boolean isValid() {
		// agentId must be checked first, because the later comparison with
		// SpecialAgentId.STUDENT_SHARE unboxes it and would throw on null.
		if (agentId == null) {
			return false;
		}

		if (courseNumber == null) {
			return false;
		} else {
			// courseType is checked against CourseType's set, not PayCourseType's as in
			// DivideJudgeRequest.
			if (courseType == null || !CourseType.COURSE_TYPE_SET.contains(courseType)) {
				return false;
			}
		}

		// A null ratio is allowed. Only negative values fail, so 0 passes and no upper bound
		// applies.
		if (existTeacherRatio != null) {
			if (existTeacherRatio < 0) {
				return false;
			}
		}

		// 学员分享，参数必须有学员编号
		if (agentId == SpecialAgentId.STUDENT_SHARE) {
			if (ListUtil.isBlank(studentNumbers) || studentNumbers.size() > BizConstant.STUDENT_NUM_MAX) {
				return false;
			}
		}

		// 校验分账类型
		if (chType != null && chType == CHType.AGENT_STUDENT_MIXTURE) {
			if (studentNumbers != null && studentNumbers.size() > BizConstant.STUDENT_NUM_MAX) {
				return false;
			}
		}

		// Any non-null chType outside CHType.TYPE_SET fails. A null chType passes.
		if (chType != null) {
			if (!CHType.TYPE_SET.contains(chType)) {
				return false; 
			}
		}
		
		// A null ownershipType passes. Any other value must be in OwnershipType.TYPE_SET.
		if (ownershipType != null) {
			if (!OwnershipType.TYPE_SET.contains(ownershipType)) {
				return false; 
			}
		}
		
		return true;
	}
}
