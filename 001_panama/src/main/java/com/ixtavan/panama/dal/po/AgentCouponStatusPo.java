/*
 * Lombok @Data row giving a status for an agent id and coupon id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentCouponStatusPo {
    private Integer id;
    private Integer agentId;
    private Long couponId;
    private Integer status;
}
