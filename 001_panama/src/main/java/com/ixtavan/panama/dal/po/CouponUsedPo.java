/*
 * Lombok @Data pair of a coupon id and its used count.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class CouponUsedPo {
    private Long couponId;
    private Integer usedCount;
}
