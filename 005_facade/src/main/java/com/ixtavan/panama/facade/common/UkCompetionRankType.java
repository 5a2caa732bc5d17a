/*
 * Integer codes for last-month and this-month ranking, plus a set holding both for membership
 * checks.
 */
package com.ixtavan.panama.facade.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UkCompetionRankType {

    public final static int LAST_MONTH = 1;
    public final static int THIS_MONTH = 2;
    
    public final static Set<Integer> UK_RANK_TYPE_SET = new HashSet<Integer>(Arrays.asList(LAST_MONTH, THIS_MONTH));
}
