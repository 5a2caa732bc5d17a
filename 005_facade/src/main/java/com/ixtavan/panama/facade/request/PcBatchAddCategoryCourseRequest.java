/*
 * Batch request that adds courses to a category, with each course identified by its number and
 * type.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import lombok.Data;

@Data
public class PcBatchAddCategoryCourseRequest implements Validatable {
    private Integer categoryId;
    private List<SimpleCourse> courses;

    @Override
    public boolean isValid() {
        // Only categoryId is checked, so a null or empty course list still passes.
        if (null == categoryId) {
            return false;
        }
        return true;
    }

    @Data
    public static class SimpleCourse implements Validatable{
        private Long courseNumber;
        private Integer courseType;
        @Override
        public boolean isValid() {
            // An entry passes only when both courseNumber and courseType are set.
            if (null == courseNumber || null == courseType) {
                return false;
            }
            return true;
        }
    }
}
