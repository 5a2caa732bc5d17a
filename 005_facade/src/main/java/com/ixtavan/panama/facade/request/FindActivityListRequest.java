/*
 * Paged activity-list request whose isValid requires a page object and both roleType and
 * activityStatus to be 0 or 1.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class FindActivityListRequest implements Validatable {

    private Integer roleType;
    private PageDto pageDto;
    private Integer activityStatus;

    @Override
    public boolean isValid() {
        // The null check comes first so the range comparisons never unbox null; a value of 2 or -1
        // fails.
        if (roleType == null || roleType < 0 || roleType > 1) {
            return false;
        }
        if (pageDto == null) {
            return false;
        }
        if (activityStatus == null || activityStatus < 0 || activityStatus > 1) {
            return false;
        }
        return true;
    }
}
