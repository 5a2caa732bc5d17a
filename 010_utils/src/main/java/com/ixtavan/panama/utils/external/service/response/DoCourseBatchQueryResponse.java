package com.ixtavan.panama.utils.external.service.response;

import java.util.Map;

import lombok.Data;

/**
 * 支付 /divide/doCourse 的响应，data 为 课程number -> 1(成功)
 */
@Data
public class DoCourseBatchQueryResponse {

    private int code;

    private Map<String, Integer> data;
}
