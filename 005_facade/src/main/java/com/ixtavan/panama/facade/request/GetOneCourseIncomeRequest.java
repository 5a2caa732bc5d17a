/*
 * Carries one course number, and isValid rejects the request when that number is null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetOneCourseIncomeRequest implements Serializable, Validatable {

	private static final long serialVersionUID = -2028783272419604491L;
	
	private Long courseNumber;

	@Override
	public boolean isValid() {
		// Only presence is checked, so any non-null value, including zero or a negative one, is
		// accepted.
		if (null == courseNumber) {
			return false;
		}
		return true;
	}
}
