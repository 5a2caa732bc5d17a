/*
 * Shared numeric settings for divide work: a scale factor in int and double form, default ratios,
 * two agent tree indexes, a student count limit and duration type codes.
 */
package com.ixtavan.panama.divide.api.constant;

public class BizConstant {

	/**
	 * FACTOR and DOUBLE_FACTOR hold the same scale, one million. For example, a ratio of 0.05
	 * times FACTOR is 50000.
	 */
	public static final int FACTOR = 1000000;
	public static final double DOUBLE_FACTOR = 1000000D;

	public static final double STUDENT_REWARD_COURSE_DEV_RATIO = 0D;// 学员奖励渠道课程开发费率
	public static final double DEFAULT_COURSE_DEV_RATIO = 0.2; // 默认课程开发费率
	public static final double DEFAULT_EVERYBODY_SHARE_COURSE_DEV_RATIO = 0.037; // 全民分享课程开发费率
	public static final double DEFAULT_KEFU_RATIO = 0.3; // 客服默认比例

	public static final double DEFAULT_TECH_SERVICE_COST_RATIO = 0.05;// 技术服务费比例
	public static final double DEFAULT_STUDENT_SHARE_RATIO = 0.05;// 学员分享返现比例

	public static final int AGENT_TREE_INDEX_4_SELF_CLOSED_YOU_SHANG = 1;
	public static final int AGENT_TREE_INDEX_4_BRANCH_COMPANY = 0;

	/**
	 * DivideQuery4BillRequest.isValid rejects student number lists longer than this. Two entries
	 * pass and three fail.
	 */
	public static final int STUDENT_NUM_MAX = 2;

	/**
	 * 服务时长类型
	 */
	public static final byte DURATION_LENGTH_TYPE_FOREVER = 1;
	public static final byte DURATION_LENGTH_TYPE_60DAY = 2;
	public static final byte DURATION_LENGTH_TYPE_90DAY = 3;
	public static final byte DURATION_LENGTH_TYPE_180DAY = 4;
	public static final byte DURATION_LENGTH_TYPE_1YEAR = 5;
	public static final byte DURATION_LENGTH_TYPE_7DAY = 6;
	public static final byte DURATION_LENGTH_TYPE_30DAY = 7;
}
