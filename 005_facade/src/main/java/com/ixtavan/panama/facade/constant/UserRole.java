/*
 * Integer role codes for teacher (0) and org (6), plus a set of both for validating a role value.
 */
package com.ixtavan.panama.facade.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UserRole {
    public static final int TEACHER = 0;
    public static final int ORG = 6;

    public static final Set<Integer> USER_ROLE_SET = new HashSet<Integer>(Arrays.asList(TEACHER, ORG));
}
