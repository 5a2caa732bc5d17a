/*
 * Carries a platform trade number and a payment URL, and implements Serializable so instances can
 * pass through Java serialization.
 */
package com.ixtavan.panama.facade.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取到微信的支付链接
 */
@Data
public class GetOrgPayLinkInfoResponse implements Serializable {

    /**
     * A fixed value keeps serialized forms readable after the class is recompiled.
     */
    private static final long serialVersionUID = -5561836111879072103L;

    // 平台订单号
    private String            platformTradeNo;

    // 微信扫码支付链接
    private String            weChatPayUrl;

}
