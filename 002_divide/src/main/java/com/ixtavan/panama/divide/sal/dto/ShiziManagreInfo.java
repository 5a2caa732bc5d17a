/*
 * Carries a manager id, mid. isValid returns true only when mid is non-null, so a mid of 0 still
 * counts as valid.
 */
package com.ixtavan.panama.divide.sal.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ShiziManagreInfo implements Validatable {

    private Integer mid;

    @Override
    public boolean isValid() {

	if (null == mid) {
	    return false;
	}
	return true;
    }

}
