/*
 * Request carrying a catalog id. isValid passes only when that id is non-null, with no range
 * check.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class TopLocalCatalogRequest implements Validatable {
	private Integer catalogId;

	@Override
	public boolean isValid() {
		if (catalogId == null) {
			return false;
		}
		return true;
	}

}
