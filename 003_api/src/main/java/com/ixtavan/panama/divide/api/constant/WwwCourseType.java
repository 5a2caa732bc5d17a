/*
 * Two course type codes: 3 for video and 8 for live.
 */
package com.ixtavan.panama.divide.api.constant;

/**
 * www_pro-live_courses
 */
public class WwwCourseType {

	public static final int COURSE_VIDEO = 3;
	public static final int COURSE_LIVE = 8;
	
}
