/*
 * Carries one day's transaction figures tagged with a stat date, agent id and order type. They
 * cover order amount, teacher earnings, the platform, channel and student share flows, and an
 * order count. Money is held as BigDecimal with plain getters and setters.
 */
package com.ixtavan.panama.message.center.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, so logging shows the default identity string and equality is by
 * reference.
 */
@Getter
@Setter
public class YoushangTransactionDataOfDayPo {
	private Integer id;
	/**
	 * These record timestamps are separate from statDate, which is the day the figures cover.
	 */
	private Date createTime;
	private Date updateTime;
	/**
	 * 统计日期
	 */
	private Date statDate;
	/**
	 * 代理商id
	 */
	private Integer agentId;
	/**
	 * 订单类型
	 */
	private Integer orderType;
	/**
	 * 订单金额
	 */
	private BigDecimal orderMoney;
	/**
	 * 老师收益
	 */
	private BigDecimal teacherMoney;
	/**
	 * GSX流程流水
	 */
	private BigDecimal gsxFlowPlatformMoney;
	/**
	 * 个人分享平台流水
	 */
	private BigDecimal selfSharePlatformMoney;
	/**
	 * 个人分享平渠道流水
	 */
	private BigDecimal selfShareChannelMoney;
	/**
	 * 交叉分享平台流水
	 */
	private BigDecimal crossSharePlatformMoney;
	/**
	 * 交叉分享渠道流水
	 */
	private BigDecimal crossShareChannelMoney;
	/**
	 * 学员分享平台流水
	 */
	private BigDecimal studentSharePlatformMoney;
	/**
	 * 学员分享渠道流水
	 */
	private BigDecimal studentShareChannelMoney;
	/**
	 * 学员分享学员流水
	 */
	private BigDecimal studentShareStudentMoney;
	/**
	 * 订单量
	 */
	private Integer orderNumber;
}
