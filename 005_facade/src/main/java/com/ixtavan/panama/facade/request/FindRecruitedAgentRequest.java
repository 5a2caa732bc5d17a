/*
 * Paged request for recruited agents whose only field is the paging data.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FindRecruitedAgentRequest implements Validatable {

    private PageDto pageDto;

    @Override
    public boolean isValid() {
        // A pageDto that is present passes even when its page number or page size is null.
        if(pageDto == null) {
            return false;
        }
        return true;
    }
}
