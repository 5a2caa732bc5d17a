/*
 * Identifies one course in a pay batch query. It is built from a CourseModel, keeping its number
 * and converting its type with CourseTypeConvertor.fromUsToPay.
 */
package com.ixtavan.panama.divide.sal.dto;

import com.ixtavan.panama.divide.api.util.CourseTypeConvertor;
import com.ixtavan.panama.divide.bo.CourseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Pay接口——课程唯一标识
 */
@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class PayCourseIDF {

	public PayCourseIDF(CourseModel courseModel) {
		this.course_number = courseModel.getNumber();
		this.cps_course_type = CourseTypeConvertor.fromUsToPay(courseModel.getType());
	}

	/**
	 * Gson uses these snake-case field names as the JSON keys.
	 */
	private Long course_number;

	private Integer cps_course_type;
}
