/*
 * Pairs a course count with a share ratio; both primitives default to zero.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

/**
 * 分享有礼-获取课程转发比例
 */
@Data
public class GetCourseShareRatioResponse {

    private long courseNumber;

    private double shareRatio;

}
