/*
 * Converts integer course-type codes from outside numbering schemes into the internal scheme, and
 * between internal and payment codes, using fixed static maps; a code with no entry, including
 * null, throws UnsupportedOperationException instead of returning null.
 */
package com.ixtavan.panama.divide.api.util;

import com.ixtavan.panama.divide.api.constant.AdCourseType;
import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.constant.LessonWay;

import java.util.HashMap;
import java.util.Map;

public class CourseTypeConvertor {
    /**
     * This map is not one-to-one: internal 100, 11 and 12 all give payment 11, and 101, 8 and 9
     * all give 12.
     */
    private static Map<Integer, Integer> us2PayMap = new HashMap<Integer, Integer>() {{
        put(2, 2);
        put(3, 4);
        put(4, 10);
        put(5, 3);
        put(6, 1);
        put(100, 11);
        put(11, 11);
        put(12, 11);
        put(101, 12);
        put(8, 12);
        put(9, 12);
    }};

    /**
     * Payment 11 returns 100 and payment 12 returns 101, so a round trip that starts from internal
     * 11 or 8 comes back as a different code.
     */
    private static Map<Integer, Integer> pay2UsMap = new HashMap<Integer, Integer>() {{
        put(2, 2);
        put(4, 3);
        put(10, 4);
        put(3, 5);
        put(1, 6);
        put(11, 100);
        put(12, 101);
    }};

    private static Map<Integer, Integer> ad2UsMap = new HashMap<Integer, Integer>() {{
        put(5, 4);
        put(2, 6);
        put(4, 3);
    }};

    private static Map<Integer, Integer> www2UsMap = new HashMap<Integer, Integer>() {{
        put(3, 3);
        put(8, 5);
    }};


    public static Integer fromUsToPay(Integer us) {
        Integer pay = us2PayMap.get(us);
        if (pay != null) return pay;

        throw new UnsupportedOperationException();
    }

    public static Integer fromPayToUs(Integer pay) {
        Integer us = pay2UsMap.get(pay);
        if (us != null) return us;
        throw new UnsupportedOperationException();
    }

    public static Integer fromAdToUs(Integer ad, Integer lessonWay) {
        // ad type 3 maps by lesson way instead of the lookup table
        if (ad == AdCourseType.COURSE_TYPE_TEACHERCLASS) {
            // Any lesson way other than online gives the offline class type.
            if (lessonWay == LessonWay.ONLINE) {
                return CourseType.COURSE_LIVE_CLASS;
            } else {
                return CourseType.COURSE_OFFLINE_CLASS;
            }
        }

        // All other ad codes go through the table: 5 gives 4, 2 gives 6 and 4 gives 3; anything
        // else throws.
        Integer us = ad2UsMap.get(ad);
        if (us != null) return us;
        throw new UnsupportedOperationException();
    }

    public static Integer fromWwwToUs(Integer www) {
        Integer us = www2UsMap.get(www);
        if (us != null) return us;
        throw new UnsupportedOperationException();
    }
}
