/*
 * Integer constants for three distributor levels, 1 to 3, each paired with a name constant of the
 * same suffix.
 */
package com.ixtavan.panama.facade.wechat.enums;

/**
 *          升级级别
 */
public class GradeLevel {
    public static final int LEVEL_FIRST = 1;
    public static final int LEVEL_SECONDE = 2;
    public static final int LEVEL_THIRD = 3;
    public static final String LEVEL_FIRST_NAME = "金牌分销商";
    public static final String LEVEL_SECONDE_NAME = "银牌分销商";
    public static final String LEVEL_THIRD_NAME = "铜牌分销商";
}
