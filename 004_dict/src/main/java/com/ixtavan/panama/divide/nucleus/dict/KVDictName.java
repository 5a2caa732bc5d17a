/*
 * Defines shared string constants used as dictionary names, each value being its constant's name
 * in lowercase.
 */
package com.ixtavan.panama.divide.nucleus.dict;

public class KVDictName {
    public static final String STUDENT_SHARE_K_COURSENUMBER_V_RATIO = "student_share_k_coursenumber_v_ratio";
    /**
     * This key and the next differ only in AGENTID versus RAGENTID.
     */
    public static final String COURSE_DEV_K_COURSENUMBER_AGENTID_V_RATIO = "course_dev_k_coursenumber_agentid_v_ratio";
    public static final String COURSE_DEV_K_COURSENUMBER_RAGENTID_V_RATIO = "course_dev_k_coursenumber_ragentid_v_ratio";
    public static final String COURSE_DEV_K_COURSENUMBER_V_RATIO = "course_dev_k_coursenumber_v_ratio";
}
