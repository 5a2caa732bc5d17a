/*
 * Paged request keyed by a course number; isValid requires both the number and the PageDto to be
 * non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetCourseIncomeDetailRequest implements Serializable, Validatable {

	private static final long serialVersionUID = 1162559102425090963L;

	private Long courseNumber;

	private PageDto pageDto;

	@Override
	public boolean isValid() {
		// The contents of pageDto are not inspected here.
		if (courseNumber == null || pageDto == null) {
			return false;
		}
		return true;
	}

}
