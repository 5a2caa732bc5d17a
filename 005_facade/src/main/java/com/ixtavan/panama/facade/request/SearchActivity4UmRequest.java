/*
 * Holds an isOnTg flag and page settings for an activity search. isValid requires both to be
 * non-null, so a false flag still passes.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class SearchActivity4UmRequest implements Validatable{

    private Boolean isOnTg;
    private PageDto pageDto;

    @Override
    public boolean isValid() {
        if (isOnTg == null || pageDto == null) {
            return false;
        }
        return true;
    }

}
