/*
 * Static helpers that read the current system time as a Date, as epoch milliseconds, or as whole
 * epoch seconds.
 */
package com.ixtavan.panama.utils;

import java.util.Date;

/**
 * Clock
 */
public class Clock {

    /**
     * 当前时间
     */
    public static final Date currTime() {
        return new Date();
    }

    /**
     * 当前时间 毫秒
     * 
     */
    public static final long millis() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间秒
     * 
     */
    public static final long second() {
        // Integer division truncates, e.g. 1999 ms gives 1 s.
        return System.currentTimeMillis() / 1000l;
    }

}
