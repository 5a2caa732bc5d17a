/*
 * Holds two score-rule type codes and a one-element set built from each: TOTAL_SCORE_TYPE_SET
 * contains 7 and VALID_SCORE_TYPE_SET contains 8.
 */
package com.ixtavan.panama.dal.comm;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ScoreRuleType {
    public static int TOTAL_SCORE = 7;// 总积分排名
    public static int VALID_SCORE = 8;// 有效积分排名(未消费的积分)
    /**
     * Both sets are built once at class initialisation from the int values at that moment.
     * Reassigning the non-final TOTAL_SCORE or VALID_SCORE later leaves the sets holding 7 and 8.
     * The final modifier fixes only the reference; each HashSet stays mutable.
     */
    public final static Set<Integer> TOTAL_SCORE_TYPE_SET = new HashSet<Integer>(Arrays.asList(TOTAL_SCORE));
    public final static Set<Integer> VALID_SCORE_TYPE_SET = new HashSet<Integer>(Arrays.asList(VALID_SCORE));
}
