/*
 * Holds three link strings for one response, each null until set.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

/**
 * 分享有礼H5页面 获取订阅号和二维码链接
 */
@Data
public class GetSharedLinkResponse {

    private String htmlLink;

    private String dingYueHaoLink;

    private String clickUrl;
}
