/*
 * Request for judge calls, carrying the channel, course and buyer. isValid requires channel and
 * courseNumber, plus a courseType from PayCourseType. purchaseUserId is never checked.
 */
package com.ixtavan.panama.divide.api.proto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.PayCourseType;

import java.io.Serializable;

import lombok.Data;

@Data
public class DivideJudgeRequest implements Validatable, Serializable {

	/**
	 * 渠道标识
	 */
	private String channel;

	/**
	 * 课程id，bs.courseEntityId
	 */
	private Long courseNumber;

	/**
	 * 课程类型，{@link PayCourseType}
	 */
	private Integer courseType;

	/**
	 * 购买用户id
	 */
	private Integer purchaseUserId;

	@Override
	public boolean isValid() {
		if (channel == null) {
			return false;
		}
		
		if (courseNumber == null) {
			return false;
		} else {
			// courseType is checked only after courseNumber is known to be non-null. For example,
			// courseType 5 fails because PayCourseType has no code 5.
			if (courseType == null || !PayCourseType.COURSE_TYPE_SET.contains(courseType)) {
				return false;
			}
		}
		return true;
	}
}
