/*
 * Adds one extra coupon status field to the inherited coupon record, with a plain getter and
 * setter.
 */
package com.ixtavan.panama.dal.po;

public class ExtCouponBaseInfoPo extends CouponBaseInfoPo{
	
	/**um优惠券状态*/
	private Integer umCouponSatatus;

	public Integer getUmCouponSatatus() {
		return umCouponSatatus;
	}

	public void setUmCouponSatatus(Integer umCouponSatatus) {
		this.umCouponSatatus = umCouponSatatus;
	}
	 
}
