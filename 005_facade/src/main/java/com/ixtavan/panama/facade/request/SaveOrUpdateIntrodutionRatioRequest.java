/*
 * Carries the online and offline course ratios to save or update; isValid requires both to be set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SaveOrUpdateIntrodutionRatioRequest implements Validatable {

    private BigDecimal onLineCourseRatio;

    private BigDecimal offLineCourseRatio;

    @Override
    public boolean isValid() {
        // Only presence is checked, so any BigDecimal passes, including zero, negatives or values
        // above one.
        if (onLineCourseRatio == null || offLineCourseRatio == null) {
            return false;
        }
        return true;
    }
}
