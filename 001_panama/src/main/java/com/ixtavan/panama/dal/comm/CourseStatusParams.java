/*
 * Course status codes 0 and 1, and a set holding both for membership checks.
 */
package com.ixtavan.panama.dal.comm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CourseStatusParams {
    public static int NOW_COURSE = 0;//正在上课
    public static int PAST_COURSE = 1;//已经结课
    /**
     * Built once at class load, so reassigning the non-final codes later leaves this set
     * unchanged.
     */
    public final static Set<Integer> COURSE_STATUS_SET = new HashSet<Integer>(Arrays.asList(NOW_COURSE, PAST_COURSE));

}
