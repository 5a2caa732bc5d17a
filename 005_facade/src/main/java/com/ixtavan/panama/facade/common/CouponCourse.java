/*
 * A Course that also records a distribution status as a nullable Integer, with explicit accessors
 * standing in for Lombok's.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
public class CouponCourse extends Course{
	private Integer distributionStatus;

	public Integer getDistributionStatus() {
		return distributionStatus;
	}

	public void setDistributionStatus(Integer distributionStatus) {
		this.distributionStatus = distributionStatus;
	}

}
