/*
 * Checks one known pair for each of CourseTypeConvertor's static mappings, and that fromPayToUs
 * rejects the unmapped code 99 with UnsupportedOperationException.
 */
package com.ixtavan.panama.divide.api;

import static org.junit.Assert.assertEquals;

import com.ixtavan.panama.divide.api.util.CourseTypeConvertor;

import org.junit.Test;

public class CourseTypeConvertorTest {

    @Test
    public void convertsCourseTypes() {
        assertEquals(Integer.valueOf(3), CourseTypeConvertor.fromPayToUs(4));
        assertEquals(Integer.valueOf(11), CourseTypeConvertor.fromUsToPay(100));
        // fromAdToUs takes two codes; the pair 3, 2 lands on 5, as www code 8 does below.
        assertEquals(Integer.valueOf(5), CourseTypeConvertor.fromAdToUs(3, 2));
        assertEquals(Integer.valueOf(5), CourseTypeConvertor.fromWwwToUs(8));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void refusesUnknownType() {
        CourseTypeConvertor.fromPayToUs(99);
    }
}
