/*
 * Request for a single course number; isValid returns false only when that number is null, so 0 or
 * negative values pass.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import lombok.Data;

@Data
public class GetCourseBaseInfoRequest implements Validatable {

	private Long courseNumber;

	@Override
	public boolean isValid() {
		if (courseNumber == null) {
			return false;
		}
		return true;
	}

}
