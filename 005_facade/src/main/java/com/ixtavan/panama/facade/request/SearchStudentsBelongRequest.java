/*
 * Carries a student search key and paging; only paging is required for validity.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class SearchStudentsBelongRequest implements Validatable {

	private String searchKey;	//searchKey:String = nickname / studentId / studentMobile / jiaZhangMobile
	private PageDto pageDto;
	
	@Override
	public boolean isValid() {
		// A null or empty search key still passes validation.
		if (this.pageDto == null) {
			return false;
		}
		return true;
	}
	
}
