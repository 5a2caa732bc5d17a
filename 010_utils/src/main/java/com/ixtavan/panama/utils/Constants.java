/*
 * Shared constants; the BigDecimal is built from a string, so it is exactly 0.5.
 */
package com.ixtavan.panama.utils;

import java.math.BigDecimal;

public class Constants {

    // 视频课质量分享收益系数-0.5
    public static final BigDecimal VEDIO_DIVIDE = new BigDecimal("0.5");
    
}
