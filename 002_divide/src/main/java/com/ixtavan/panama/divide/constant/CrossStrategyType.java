/*
 * Defines the cross-division strategy codes and the set of codes that count as valid.
 */
package com.ixtavan.panama.divide.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CrossStrategyType {

    /**
     * At -1, UNDEFINE is kept out of the set below, so a set check rejects it.
     */
    public static final int UNDEFINE = -1;

    /**
     * 代理与开发
     */
    public static final int AGENT_DEVELOPER = 1;

    public static final Set<Integer> CROSS_STRATEGY_TYPE_SET = new HashSet<>(Arrays.asList(
            AGENT_DEVELOPER
    ));

}
