/*
 * Defines the version numbers this module accepts, with V1 as the only one so far.
 */
package com.ixtavan.panama.divide.constant;

import lombok.Data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Description:
 * - 版本号
 */
@Data
public class CHVersion {

    /**
     * 初始版本
     */
    public static final int V1 = 1;

    /**
     * Callers check a version against this set, so a new version constant must also be added here.
     */
    public static final Set<Integer> VERSION_SET = new HashSet<>(Arrays.asList(
            V1
    ));
}
