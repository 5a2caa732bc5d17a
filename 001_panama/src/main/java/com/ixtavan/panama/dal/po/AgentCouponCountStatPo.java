/*
 * Lombok @Data pair of a coupon id and an Integer count.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentCouponCountStatPo {
    private Long couponId;
    private Integer count;
}
