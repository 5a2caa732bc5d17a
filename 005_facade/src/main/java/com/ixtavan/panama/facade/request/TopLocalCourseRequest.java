/*
 * Request pairing a course id with a catalog id. isValid passes only when both are non-null,
 * whatever their values.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class TopLocalCourseRequest implements Validatable {
	private Integer courseId;
	private Integer catalogId;

	@Override
	public boolean isValid() {
		if (courseId == null || catalogId == null) {
			return false;
		}
		return true;
	}

}
