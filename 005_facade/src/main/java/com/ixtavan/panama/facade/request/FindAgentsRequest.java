/*
 * Paged agent search with an optional grade level and search key. Only the paging data is required
 * for the request to be valid.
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
public class FindAgentsRequest implements Validatable {

    /**
     * 等级
     */
    private Integer gradeLevel;

    /**
     * 搜索关键字
     */
    private String searchKey;

    private PageDto pageDto;

    @Override
    public boolean isValid() {
        // Page number and page size must both be set, but neither is range-checked. Grade level
        // and search key may be null.
        if (pageDto == null || pageDto.getPageNum() == null || pageDto.getPageSize() == null) {
            return false;
        }
        return true;
    }

}
