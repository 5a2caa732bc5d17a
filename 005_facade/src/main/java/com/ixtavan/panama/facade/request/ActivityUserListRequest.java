/*
 * Holds a paged activity user list request, and isValid requires all three fields to be present
 * and roleType to be 0 or 1.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class ActivityUserListRequest implements Validatable {
	private Integer activityId;
	private Integer roleType;
	private PageDto pageDto;
	
	@Override
	public boolean isValid() {
		if(activityId == null || roleType == null || pageDto == null) {
				return false;
		}
		
		// Because this runs after the null check, unboxing roleType here cannot throw, and a value
		// of 2 is rejected.
		if(roleType < 0 || roleType > 1) {
			return false;
		}
		
		return true;
	}

}
