/*
 * Integer codes 1 to 7 naming competition statistic kinds, from course, agent and order stats to
 * total rank number.
 */
package com.ixtavan.panama.facade.common;

public class CompetionStatType {
    public static final int STAT_COURSE = 1;
    public static final int STAT_AGENT  = 2;
    public static final int STAT_ORDER  = 3;
    public static final int TOTAL_RANK_NUM  = 4;
    public static final int STAT_UK_SHARE = 5;
    public static final int STAT_UK_STUDENT = 6;
    public static final int STAT_UK_ORDER_GMV = 7;
}
