/*
 * Holds the integer code for the online lesson way as a shared constant.
 */
package com.ixtavan.panama.divide.api.constant;

/**
 * ci_course-->ci_lesson
 */
public class LessonWay {
	
	public static final int ONLINE = 2;

}
