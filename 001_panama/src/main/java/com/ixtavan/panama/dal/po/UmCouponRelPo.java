/*
 * Lombok @Data relation row linking an agent's couponBaseInfoId to a gsxUid and a mobile.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UmCouponRelPo {
    private Integer id;
    private Integer agentId;
    private Long couponBaseInfoId;
    private Integer gsxUid;
    private String mobile;
}
