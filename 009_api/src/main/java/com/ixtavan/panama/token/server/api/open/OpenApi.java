/*
 * Declares one operation that maps a QueryWechatAccessTokenRequest to a TokenApiResponse, to look
 * up a WeChat official account access token.
 */
package com.ixtavan.panama.token.server.api.open;

import com.ixtavan.panama.token.server.api.proto.QueryWechatAccessTokenRequest;
import com.ixtavan.panama.token.server.api.proto.TokenApiResponse;

public interface OpenApi {

    /**
     * 查询微信公众号access_token
     */
    TokenApiResponse queryWechatAccessToken(QueryWechatAccessTokenRequest request);
}
