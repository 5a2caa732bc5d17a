/*
 * Serializable request carrying a role type, which isValid accepts only when roleType is exactly 0
 * or 1.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class HasStudentsRequest implements Serializable,Validatable{
	private static final long serialVersionUID = -702710776510042058L;
	// 只接受 0 或 1
	private Integer roleType;
	
	@Override
	public boolean isValid(){
	    // Null is rejected here first, so the range check below never unboxes a null.
	    if(roleType == null){
	        return false;
	    }
	    if(roleType != null){
    	    if(roleType != 0 && roleType !=1){
    	        return false;
    	    }
	    }
	    return true;  
	}
}
