/*
 * Holds a query and page settings for an agent-belong search. isValid checks only the page
 * settings, so a null query passes.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class SearchAgentBelongRequest implements Validatable {

    private String query;
    private PageDto pageDto;

    @Override
    public boolean isValid() {
        if (pageDto == null) {
            return false;
        }
        return true;
    }
}
