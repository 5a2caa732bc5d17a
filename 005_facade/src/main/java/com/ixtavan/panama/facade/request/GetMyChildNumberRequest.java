/*
 * Carries a ranking type, which isValid limits to a small fixed range.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class GetMyChildNumberRequest implements Validatable {

	private Integer rankingType;

	@Override
	public boolean isValid() {
		if (rankingType == null) {
			return false;
		}
		// Only 1, 2 and 3 pass. For example, 0 and 4 both return false.
		if (rankingType < 1 || rankingType > 3) {
			return false;
		}
		return true;
	}

}
