/*
 * Checks MathUtils' fixed-decimal formatting and ratio helpers. 12.34 is cut to "12.3", 0.6666
 * rounds to "0.667", and 0.3 is padded to "0.30".
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void formatsMoneyAndRatios() {
        assertEquals("12.3", MathUtils.formatPoint1Str(new BigDecimal("12.34")));
        assertEquals("0.30", MathUtils.formatPoint2Str(new BigDecimal("0.3")));
        assertEquals("0.667", MathUtils.formatPoint3Str(new BigDecimal("0.6666")));
        // compareTo ignores scale, so 30 or 30.00 both pass. 0.3 gives 30 percent, and its
        // difference from 1 gives 0.7.
        assertEquals(0, new BigDecimal("30").compareTo(MathUtils.getPercentValue(new BigDecimal("0.3"))));
        assertEquals(0, new BigDecimal("0.7").compareTo(MathUtils.getDiffPercent(new BigDecimal("0.3"))));
        // assertEquals uses BigDecimal.equals, so null must map to a zero of scale 0 exactly.
        assertEquals(BigDecimal.ZERO, MathUtils.null2Zero(null));
    }
}
