/*
 * Static BigDecimal helpers that format to fixed decimal places, turn fractions into percentages
 * and complements, and map null to zero. All but null2Zero pass their argument to
 * Preconditions.checkNotNull, which throws NullPointerException on null.
 */
package com.ixtavan.panama.utils;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * MathUtils 数学计算工具类
 */
public class MathUtils {

    public static final String formatPoint1Str(BigDecimal num) {
        Preconditions.checkNotNull(num);
        // DecimalFormat rounds HALF_EVEN by default, so 0.25 prints "0.2" and 0.35 prints "0.4";
        // the leading 0 keeps at least one integer digit.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(num);
    }

    public static final String formatPoint2Str(BigDecimal num) {
        Preconditions.checkNotNull(num);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    public static final String formatPoint3Str(BigDecimal num) {
        Preconditions.checkNotNull(num);
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(num);
    }

    public static final BigDecimal getPercentValue(BigDecimal value) {
        Preconditions.checkNotNull(value);
        // The scale carries over, e.g. 0.125 becomes 12.500.
        return value.multiply(new BigDecimal(100));
    }
    
    public static final BigDecimal null2Zero(BigDecimal value){
    	if(null == value){
    		return new BigDecimal(0);
    	}
    	return value;
    }

    public static final BigDecimal getDiffPercent(BigDecimal value) {
        Preconditions.checkNotNull(value);
        // No range check: 0.3 gives 0.7, while 1.2 gives -0.2.
        return new BigDecimal(1).subtract(value);
    }

    
}
