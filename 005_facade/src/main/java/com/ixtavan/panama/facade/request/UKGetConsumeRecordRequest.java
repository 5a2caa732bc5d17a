/*
 * Serializable request whose only content is paging, so being valid means only that the page
 * object is present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UKGetConsumeRecordRequest implements Serializable, Validatable{

	private static final long serialVersionUID = -6228918950648060787L;

	private PageDto pageDto;
	
	@Override
	public boolean isValid() {
		// The page object's own values, such as its size or number, are not checked here.
		if(pageDto == null) {
			return false;
		}
		return true;
	}

	
	
}
