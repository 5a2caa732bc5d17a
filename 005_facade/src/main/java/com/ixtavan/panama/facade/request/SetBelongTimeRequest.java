/*
 * Request naming a belong-time type; isValid accepts any non-null byte and rejects only a missing
 * value.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class SetBelongTimeRequest implements Validatable {
     
     private Byte belongTimeType;
     
     
 	@Override
    public boolean isValid() {
        if (belongTimeType == null) {
            return false;
        }
        return true;
    }
}
