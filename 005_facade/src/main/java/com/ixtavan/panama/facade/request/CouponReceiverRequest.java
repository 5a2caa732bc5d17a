/*
 * Carries a paged request for the people who received a coupon, filtered by role type.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

/** 优惠券领取人列表 **/
@Data public class CouponReceiverRequest implements Validatable {
    private Long couponId;
    private PageDto pageDto; // 分页
    private Integer roleType;

    /**
     * A null couponId, pageDto or roleType makes the request invalid.
     */
    @Override public boolean isValid() {
        if (couponId != null && pageDto != null && roleType != null) {
            return true;
        }
        return false;
    }
}
