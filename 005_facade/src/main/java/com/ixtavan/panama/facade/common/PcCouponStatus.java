/*
 * Defines integer codes for the coupon states and gathers them in one set, so a status value can
 * be checked against the known codes.
 */
package com.ixtavan.panama.facade.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.Data;

@Data
public class PcCouponStatus {
    public static final int    PUBLISHED = 1;     // 已发布
    public static final int    UNPUBLISHED = 2;   // 未发布 
    public static final int    EXPIRED = 3;       // 已过期
    public static final int    DELETED = 4;       // 已作废
    
    
    /**
     * Holds the four codes above, so contains(3) is true while contains(0) or contains(5) is
     * false.
     */
    public static final Set<Integer> couponStatusSet  = new HashSet<Integer>(Arrays.asList(
			PcCouponStatus.PUBLISHED,
			PcCouponStatus.UNPUBLISHED,
			PcCouponStatus.EXPIRED,
			PcCouponStatus.DELETED
    		));
}
