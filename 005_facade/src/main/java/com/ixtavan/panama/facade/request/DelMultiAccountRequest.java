/*
 * Carries the id of a multi-account to delete; isValid accepts the request only when that id is
 * present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class DelMultiAccountRequest implements Validatable{

    private Integer multiAccountId;
    
    @Override
    public boolean isValid() {
        if (multiAccountId == null){
            return false;
        }
        return true;
    }

}
