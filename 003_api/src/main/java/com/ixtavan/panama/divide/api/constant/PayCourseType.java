/*
 * Payment-side course type codes and the set of all of them, which DivideJudgeRequest.isValid uses
 * to accept a courseType.
 */
package com.ixtavan.panama.divide.api.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PayCourseType {
    public final static int COURSE_NORMAL = 1;
    public final static int COURSE_OFFLINE_CLASS = 2; // 线下班
    public final static int COURSE_LIVE = 3;
    public final static int COURSE_VIDEO = 4;
    /**
     * The codes jump from 4 to 10. Values 5 through 9 are not in COURSE_TYPE_SET, so such a
     * courseType fails validation.
     */
    public final static int COURSE_3810 = 10;
    public final static int COURSE_NEW_ORG_ONEONONE_COURSE = 11; //新机构系统 1对1
    public final static int COURSE_NEW_ORG_CLASS_COURSE = 12; //新机构系统 班课

    public final static Set<Integer> COURSE_TYPE_SET = new HashSet<Integer>(Arrays.asList(COURSE_NORMAL, COURSE_OFFLINE_CLASS, COURSE_LIVE, COURSE_VIDEO, COURSE_3810, COURSE_NEW_ORG_ONEONONE_COURSE, COURSE_NEW_ORG_CLASS_COURSE));
}
