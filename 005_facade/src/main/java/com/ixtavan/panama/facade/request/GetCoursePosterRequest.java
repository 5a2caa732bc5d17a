/*
 * Request pairing a course number with a course type; isValid also requires the type to be a
 * member of CourseType.COURSE_TYPE_SET.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.facade.util.Validatable;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetCoursePosterRequest implements Serializable, Validatable {
	
	private static final long serialVersionUID = -2509682749238764968L;
	
	private Long courseNumber;
	
	private Integer courseType;
	
	@Override
	public boolean isValid() {
		// The null check on courseType runs first, so contains never receives a null.
		if(courseNumber == null || courseType == null || !CourseType.COURSE_TYPE_SET.contains(courseType)) {
			return false;
		}
		return true;
	}

}
