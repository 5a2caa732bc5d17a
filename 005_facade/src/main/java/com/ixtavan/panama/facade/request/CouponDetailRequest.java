/*
 * Carries a request for one coupon's details as seen by a given role type.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data public class CouponDetailRequest implements Validatable {
    private Long couponId;
    private Integer roleType;

    /**
     * Both couponId and roleType must be non-null to pass.
     */
    @Override public boolean isValid() {
        if (couponId != null && roleType != null) {
            return true;
        }
        return false;
    }
}
