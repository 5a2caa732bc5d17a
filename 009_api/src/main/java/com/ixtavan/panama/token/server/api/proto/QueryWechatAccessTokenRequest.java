/*
 * Request to look up an account's access token by appId. It is valid only when appId is non-null
 * and not just whitespace.
 */
package com.ixtavan.panama.token.server.api.proto;

import com.ixtavan.panama.token.server.api.common.behavior.Validatable;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询微信公众号access_token的请求
 */
@Data
public class QueryWechatAccessTokenRequest implements Validatable, Serializable {

    /**
     * 公众号appId
     */
    private String appId;

    @Override
    public boolean isValid() {
        // trim is used only for the check, so " " fails while " wx1 " passes and is kept
        // untrimmed.
        return appId != null && !appId.trim().isEmpty();
    }
}
