/*
 * Carries a category id, a course number and a drop index for reordering a course inside a
 * category; isValid rejects it if any is null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class PcResortCategoryCourseRequest implements Validatable {
    private Integer categoryId;
    private Long courseNumber;
    private Integer droppedIndex;

    @Override
    public boolean isValid() {
        if (categoryId == null || courseNumber == null || droppedIndex == null) {
            return false;
        }
        return true;
    }
}
