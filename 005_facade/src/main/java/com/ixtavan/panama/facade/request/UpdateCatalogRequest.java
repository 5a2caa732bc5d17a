/*
 * Request naming a catalog by id, with an optional new name and a delete flag, checked by isValid.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class UpdateCatalogRequest implements Validatable {

	private Integer catalogId;
	private String name;
	private Boolean isDel;

	@Override
	public boolean isValid() {
		if (catalogId == null) {
			return false;
		}
		// A name is needed unless isDel is TRUE. For example, id 5 with a null name and isDel
		// false fails, while isDel true passes.
		if (name == null && !Boolean.TRUE.equals(isDel)) {
			return false;
		}
		// isDel must be set in every case, so a rename has to send false.
		if (isDel == null) {
			return false;
		}
		return true;
	}

}
