/*
 * Lombok's @Data generates accessors for one course purchase record: buyer, teacher, organization,
 * course number and type, paid amounts, status and timestamps.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class CoursePurchaseBasePo {
	private Long purchaseId;

	private Long courseNumber;

	private Integer userId;

	private Integer teacherUserId;

	private Long organizationId;

	private Double payMoney;

	private Double exceptCouponMoney;

	private Byte status;

	private Date payTime;

	private Date createTime;

	private Byte courseType;
}
