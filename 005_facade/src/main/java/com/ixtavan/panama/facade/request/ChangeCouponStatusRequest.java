/*
 * Carries a request to switch a coupon on or off, with an optional flag for whether to send a
 * notice.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

/** 优惠券开关请求 **/
@Data
public class ChangeCouponStatusRequest implements Validatable {
    private Long couponId;
    private Boolean onOff;
    private Boolean notice; // 是否通知

    /**
     * Passes when couponId and onOff are both set; notice may stay null.
     */
    @Override public boolean isValid() {
        if (couponId != null && onOff != null) {
            return true;
        }
        return false;
    }
}
