/*
 * Carries a fans search query with its query type and paging.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class SearchMyFansRequest implements Validatable {

	private String query;
	private Integer queryType;	//QUERY_TYPE_USER_NAME/QUERY_TYPE_USER_ID/QUERY_TYPE_JIAZHANG_MOBILE
	private PageDto pageDto;
	
	@Override
	public boolean isValid() {
		// The query text may be null or empty; only the query type and paging must be set.
		if (queryType != null && pageDto != null) {
			return true;
		}
		return false;
	}
	
}
