/*
 * Integer codes for the two role types used in competition rankings.
 */
package com.ixtavan.panama.facade.common;

public class CompetionRankRoleType {
    public static final int U_KE       = 0;
    public static final int U_SHANG    = 1;
}
