/*
 * Holds three video course status codes: 1, 2 and 3.
 */
package com.ixtavan.panama.dal.comm;

public class VideoCourseStatus {
    public static int PUBLISHED = 1;// 已发布
    public static int WAIT_PUBLISH = 2;// 待发布
    public static int OVER_PUBLISH = 3;// 结束发布
}
