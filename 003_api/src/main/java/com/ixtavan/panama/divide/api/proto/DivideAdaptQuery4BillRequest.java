/*
 * Carries a per-channel bill query for one course and checks it. A course number and a known
 * course type are required, while channel, ratio and kefuAgentId are optional.
 */
package com.ixtavan.panama.divide.api.proto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.CourseType;

import java.io.Serializable;

import lombok.Data;

/**
 * 按渠道查询分账详情的请求
 */
@Data
public class DivideAdaptQuery4BillRequest implements Validatable, Serializable {

	/**
	 * 渠道标识，为空时按自然流量
	 */
	private String channel;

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

	@Override
	public boolean isValid() {
		if (courseNumber == null) {
			return false;
		}
		if (courseType == null || !CourseType.COURSE_TYPE_SET.contains(courseType)) {
			return false;
		}
		// A null ratio is allowed and only negative values are rejected, so 0.0 passes and -0.1
		// fails. No upper bound is checked.
		if (existTeacherRatio != null && existTeacherRatio < 0) {
			return false;
		}
		return true;
	}
}
