/*
 * Paged system-course query with a free-text query, a business sort and a selected flag. Validity
 * needs only the business sort to be set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FindGsxSystemCourseRequest implements Serializable {
    private static final long serialVersionUID = -337207104057975393L;

    private String query;

    /**
     * 业务分类
     */
    private Integer bizSort;

    private PageDto pageDto;

    private Boolean isSelected; //是否是已选

    /**
     * The query, the paging data and the selected flag are not checked, so each may be null on a
     * valid request.
     */
    public boolean isValid() {
        if(bizSort == null) {
            return false;
        }
        return true;
    }

}
