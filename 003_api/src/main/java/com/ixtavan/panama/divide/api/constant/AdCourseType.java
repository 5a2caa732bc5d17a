/*
 * Integer course-type codes, each a public static constant, starting at 2 and ending at 5.
 */
package com.ixtavan.panama.divide.api.constant;

public class AdCourseType {

	public static final int COURSE_TYPE_ONE2ONE = 2; // 1对1
	public static final int COURSE_TYPE_TEACHERCLASS = 3; // 班课
	public static final int COURSE_TYPE_VIDEO = 4; // 录播
	public static final int COURSE_TYPE_3810 = 5; // 3810

}
