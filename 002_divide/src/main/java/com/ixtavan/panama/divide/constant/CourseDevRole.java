/*
 * Lists the role codes for course development staff and gathers them into one set so callers can
 * test whether a role qualifies.
 */
package com.ixtavan.panama.divide.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CourseDevRole {

	/**
	 * 分公司
	 */
	public static final int BRANCH_COMPANY = 20;

	/**
	 * 代理
	 */
	public static final int AGENT = 21;

	/**
	 * 大区(分支运营中心)
	 */
	public static final int BRANCH_OPERATION_CENTER = 23;

	/**
	 * 渠道经理(渠拓)
	 */
	public static final int CHANNEL_MANAGE_SECTION = 24;

	/**
	 * 客服
	 */
	public static final int KEFU = 7;

	/**
	 * The codes are not contiguous (7, 20, 21, 23, 24), so a role must be checked against this set
	 * rather than against a numeric range.
	 */
	public static final Set<Integer> COURSE_DEV_ROLE_SET = new HashSet<>(
			Arrays.asList(BRANCH_COMPANY, AGENT, BRANCH_OPERATION_CENTER, CHANNEL_MANAGE_SECTION, KEFU));
}
