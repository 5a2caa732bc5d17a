/*
 * Checks that SearchGeneralDataCond's string setters parse yyyy-MM-dd into a Date at 00:00 in the
 * default time zone, and that any other layout, such as slashes, throws BusinessException.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class SearchGeneralDataCondTest {

    @Test
    public void parsesStartDate() throws Exception {
        SearchGeneralDataCond cond = new SearchGeneralDataCond();
        cond.setStartDate("2020-01-01");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-01-01 00:00"), cond.getStartDate());
        cond.setEndDate("2020-01-31");
        // The end date also lands at 00:00 of its day, not at the end of that day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-01-31 00:00"), cond.getEndDate());
    }

    @Test(expected = BusinessException.class)
    public void rejectsBadDate() {
        new SearchGeneralDataCond().setStartDate("2020/01/01");
    }
}
