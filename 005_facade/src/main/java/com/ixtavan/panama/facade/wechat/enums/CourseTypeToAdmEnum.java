/*
 * Maps course types between two numbering schemes, a Panama code and an adm code, each with a
 * label. Every lookup scans the constants in declaration order and returns the first match, or -1
 * when none matches.
 */
package com.ixtavan.panama.facade.wechat.enums;

public enum CourseTypeToAdmEnum {

    CLASS_COURSE(2, 3,"班课"),
    VIDEO_COURSE(3, 4,"视频课"),
    COURSE_3810(4, 5,"3810课"),
    ONLINE_CLASS_COURSE(5, 3,"直播课"), // 这个需要单独处理 ，跟班课的因应最终要统计到同一课程类型为基准
    ONE_V_ONE(6, 2,"1对1");

    /**
     * Read and written through the CaesarCourseCode accessors and the constructor's
     * caesarCourseCode parameter.
     */
    private int panamaCourseCode;

    private int admCourseCode;

    private String value;

    private CourseTypeToAdmEnum (int caesarCourseCode, int admCourseCode, String value) {
        this.panamaCourseCode = caesarCourseCode;
        this.admCourseCode = admCourseCode;
        this.value = value;
    }

    /**
     * Checks only the Panama code. hasValue(6) is true, while hasValue(1) is false because no
     * constant has Panama code 1.
     */
    public static boolean hasValue(int code) {
        CourseTypeToAdmEnum[] enums = CourseTypeToAdmEnum.values();
        for (CourseTypeToAdmEnum enu : enums) {
            if (enu.getCaesarCourseCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, getAdmCodeByPanamaCode(5) returns 3. A result of -1 means the code is unknown,
     * so callers must check for it before use.
     */
    public static int getAdmCodeByPanamaCode(int caesarCode) {
        CourseTypeToAdmEnum[] enums = CourseTypeToAdmEnum.values();

        for (CourseTypeToAdmEnum enu : enums) {
            if (enu.getCaesarCourseCode() == caesarCode) {
                return enu.getAdmCourseCode();
            }
        }
        return -1;
    }

    /**
     * CLASS_COURSE and ONLINE_CLASS_COURSE both use adm code 3, so admCode 3 returns 2 from the
     * earlier-declared CLASS_COURSE. Panama code 5 is never returned, and an unknown adm code such
     * as 1 gives -1.
     */
    public static int getPanamaCodeByAdmCode(int admCode) {
        CourseTypeToAdmEnum[] enums = CourseTypeToAdmEnum.values();

        for (CourseTypeToAdmEnum enu : enums) {
            if (enu.getAdmCourseCode() == admCode) {
                return enu.getCaesarCourseCode();
            }
        }
        return -1;
    }

    public int getCaesarCourseCode() {
        return panamaCourseCode;
    }

    public void setCaesarCourseCode(int caesarCourseCode) {
        this.panamaCourseCode = caesarCourseCode;
    }

    public int getAdmCourseCode() {
        return admCourseCode;
    }

    public void setAdmCourseCode(int admCourseCode) {
        this.admCourseCode = admCourseCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
