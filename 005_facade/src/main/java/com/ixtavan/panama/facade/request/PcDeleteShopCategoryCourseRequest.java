/*
 * Identifies one course to remove from a shop category, and isValid passes only when categoryId
 * and courseNumber are both non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class PcDeleteShopCategoryCourseRequest implements Validatable {
    private Integer categoryId;
    private Long  courseNumber;

    @Override
    public boolean isValid() {
        if (null != categoryId && null != courseNumber) {
            return true;
        }
        return false;
    }
}
