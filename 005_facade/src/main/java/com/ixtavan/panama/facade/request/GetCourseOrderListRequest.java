/*
 * Paged list request with an optional free-text query and required course type and status codes.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetCourseOrderListRequest implements Serializable, Validatable {

	private static final long serialVersionUID = 7581325624891814788L;
	
	private String query;

	private Integer courseType;

	private Integer courseStatus;

	private PageDto pageDto;

	@Override
	public boolean isValid() {
		// query may be null or empty; the type and status codes are checked only for presence, not
		// for range.
		if(null == courseType || null == courseStatus || null == pageDto) {
			return false;
		}
		return true;
	}
	
}
