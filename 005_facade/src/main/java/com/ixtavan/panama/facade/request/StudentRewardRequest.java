/*
 * Request holding filters for course keys, a start and end time, single or listed course and
 * student numbers, and paging. Lombok generates its accessors, equals, hashCode and toString.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.dto.CourseKeyDto;
import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class StudentRewardRequest implements Serializable, Validatable{
	private static final long serialVersionUID = -3273356039585688370L;

	/**
	 * 课程
	 */
	private List<CourseKeyDto> courseKeyList;
	private Date startTime;
	private Date endTime;
	private Long courseNumber;
	private Long studentNumber;
	private List<Long> courseNumberList;
	private List<Long> studentNumberList;

	private PageDto pageDto;
	@Override
	public boolean isValid() {

		// Accepts every instance, so any or all of the filters may be null.
		return true;
	}

}
