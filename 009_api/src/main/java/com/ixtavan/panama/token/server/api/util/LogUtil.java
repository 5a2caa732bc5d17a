/*
 * Holds bracketed tag strings to prefix log lines, a Gson-based JSON rendering of any object, and
 * a timing helper that stops a Guava Stopwatch and logs its elapsed milliseconds at info level.
 */
package com.ixtavan.panama.token.server.api.util;

import com.google.common.base.Stopwatch;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtil {

	private static final Logger log = LoggerFactory.getLogger(LogUtil.class);
	
	public static final String KEY_ACCESS = "[ACCESS]";
	public static final String KEY_FINAL = "[FINAL]";
	public static final String KEY_PARAM_ERROR = "[PARAM_ERROR]";
	public static final String KEY_BIZ_ERROR = "[BIZ_ERROR]";
	public static final String KEY_SYS_ERROR = "[SYS_ERROR]";
	public static final String KEY_EMPTY_ERROR = "[EMPTY_ERROR]";
	public static final String KEY_CUSTOM_ERROR = "[CUSTOM_ERROR]";
	public static final String KEY_FATAL = "[FATAL]";
	public static final String KEY_INVALID = "[INVALID]";

	public static final String KEY_PERFORMANCE = "[PERFORMANCE]";

	public static final String toString(Object obj){
		// A new Gson is built on every call, so no instance is shared between threads.
		return new Gson().toJson(obj);
	}
	
	public static void performance(String clazz,String method,String item,Stopwatch stopwatch){
		// stop() runs before elapsed is read, so the stopwatch must still be running, since Guava
		// throws IllegalStateException otherwise; milliseconds are truncated, so 1.9 ms logs as
		// 1ms.
		log.info("{} [{}] [{}] [{}] [{}ms]",KEY_PERFORMANCE,clazz,method,item,stopwatch.stop().elapsed(TimeUnit.MILLISECONDS));
	}
}
