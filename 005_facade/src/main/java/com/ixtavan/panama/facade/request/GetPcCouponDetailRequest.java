/*
 * Pairs a record id with paging settings. isValid requires both to be present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class GetPcCouponDetailRequest implements Validatable {

	private Long id;
	
	private PageDto pageDto;

	@Override
	public boolean isValid() {

		// A missing pageDto fails the request just as a missing id does. The contents of pageDto
		// are not inspected.
		if (id == null || pageDto == null) {
			return false;
		}
		
		return true;
	}
}
