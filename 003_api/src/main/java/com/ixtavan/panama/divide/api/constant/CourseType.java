/*
 * Defines the integer course-type codes and two lookup sets built from them. The full set lists
 * every code that request checks such as CourseIDF.isValid accept.
 */
package com.ixtavan.panama.divide.api.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CourseType {
    public final static int COURSE_OFFLINE_CLASS = 2; // 线下班课
    public final static int COURSE_VIDEO = 3; // 录播
    public final static int COURSE_3810 = 4;
    public final static int COURSE_LIVE_CLASS = 5; // 直播班课
    public final static int COURSE_ONEONONE = 6; // 1对1

    // 8、9、11、12、100、101 为新机构系统课程
    public final static Set<Integer> COURSE_TYPE_SET = new HashSet<Integer>(Arrays.asList(COURSE_OFFLINE_CLASS, COURSE_VIDEO, COURSE_3810, COURSE_LIVE_CLASS, COURSE_ONEONONE, 8, 9, 11, 12, 100, 101));

    /**
     * Holds only codes 2 and 4, and both also appear in COURSE_TYPE_SET.
     */
    public final static Set<Integer> OFFLINE_COURSE_TYPE_SET = new HashSet<Integer>(Arrays.asList(COURSE_OFFLINE_CLASS, COURSE_3810));
}
