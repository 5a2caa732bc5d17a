/*
 * Serializable request carrying one storage id, which is all that isValid requires.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class ThirdplatformAddGzhPosterRequest implements Validatable, Serializable{
	private static final long serialVersionUID = 8880471050345977394L;
	private Integer storageId;
	
	@Override
	public boolean isValid() {
		// Any non-null value passes, including zero or negative ids.
		if(storageId == null ) {
			return false;
		}
		return true;
	}

}
