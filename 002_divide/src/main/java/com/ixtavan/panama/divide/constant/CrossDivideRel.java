/*
 * Names the kinds of cross-division relation, of which the service-account and
 * subscription-account pairing is the only one defined here.
 */
package com.ixtavan.panama.divide.constant;

import lombok.Data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@Data
public class CrossDivideRel {
    /**
     * 服务号与订阅号
     */
    public static final int FWH_SUBSCRIPTION_REL = 1;

    /**
     * Set of accepted relation codes, used for membership checks.
     */
    public static final Set<Integer> CROSS_DIVIDE_REL_SET = new HashSet<>(Arrays.asList(
            FWH_SUBSCRIPTION_REL
    ));

}
