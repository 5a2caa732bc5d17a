/*
 * Carries an ADD or DEL action over course numbers; it has no validity check of its own.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class CourseDivideRequest {
    public static final String ADD = "add";
    public static final String DEL = "del";

    private String course_numbers;// 课程编号
    private String action;
    private String pp;
    /**
     * Starts as "0" and is_test as 0, meaning not a test course, unless set.
     */
    private String sp = "0";
    private int is_test = 0;// 是否测试课程
}
