/*
 * Request carrying a course type, a list of courses identified by number strings, and a notice
 * flag.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class TgSelfCourseRequest implements Validatable {
	/**
	 * 课程类型
	 */
	private Integer courseType;
	/**
	 * 课程
	 */
	private List<TgCourse> course;
	/**
	 * 是否通知
	 */
	private Boolean notice;

	@Override
	public boolean isValid() {
		// An empty list fails like a null one. The entries and the notice flag are not checked.
		if (courseType == null || CollectionUtils.isEmpty(course)) {
			return false;
		}
		return true;
	}

	@Data
	public static class TgCourse {
		private String courseNum;
	}
}
