/*
 * Lombok data holder for the access token string returned by WechatService.
 */
package com.ixtavan.panama.message.center.biz.utils;

import lombok.Data;

/**
 * 公众号的 access_token
 */
@Data
public class AccessToken {

    private String accessToken;
}
