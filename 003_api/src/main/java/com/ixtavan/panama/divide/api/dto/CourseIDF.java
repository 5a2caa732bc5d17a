/*
 * Identifies a course by a number and a type code. It counts as valid only when both fields are
 * set and the type is listed in CourseType.COURSE_TYPE_SET.
 */
package com.ixtavan.panama.divide.api.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.CourseType;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 课程标识
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseIDF implements Validatable, Serializable {

	/**
	 * 课程id，bs.courseEntityId
	 */
	private Long number;

	/**
	 * 课程类型，{@link CourseType}
	 */
	private Integer type;

	@Override
	public boolean isValid() {
		// The null checks run before contains, so contains never sees null. For example, type 7
		// fails even with a number set, while type 8 passes.
		return number != null && type != null && CourseType.COURSE_TYPE_SET.contains(type);
	}
}
