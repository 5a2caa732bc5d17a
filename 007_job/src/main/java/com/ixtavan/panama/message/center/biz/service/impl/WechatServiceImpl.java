/*
 * Reads the account access token from Redis under a configured key and wraps it in an AccessToken.
 * A missing or blank value, or any exception, is logged and gives null, so callers must null-check
 * the result.
 */
package com.ixtavan.panama.message.center.biz.service.impl;

import com.ixtavan.panama.message.center.biz.service.WechatService;
import com.ixtavan.panama.message.center.biz.utils.AccessToken;
import com.ixtavan.panama.message.center.dal.utils.RedisUtils;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("wechatService")
public class WechatServiceImpl implements WechatService {

    private static final Logger log = LoggerFactory.getLogger(WechatServiceImpl.class);

    /**
     * The Redis helper is injected by bean name, and only its getValue is used here.
     */
    @Resource(name = "redisUtils")
    private RedisUtils redisUtils;

    /**
     * Comes from the wechat_access_token_key property and must match the key the token is stored
     * under.
     */
    @Value("${wechat_access_token_key}")
    private String accessTokenKey;

    @Override
    public AccessToken loadBaseAccessToken() {
        try {
            byte[] value = redisUtils.getValue(accessTokenKey);
            // Decoded as UTF-8. A missing key yields null, and isBlank treats null, empty and
            // whitespace-only text alike as absent.
            String token = value == null ? null : new String(value, StandardCharsets.UTF_8);
            if (StringUtils.isBlank(token)) {
                log.error("[WechatService] [loadBaseAccessToken] [no access token in redis, key:" + accessTokenKey + "]");
                return null;
            }
            // Sets the token string, which is the only field AccessToken has.
            AccessToken accessToken = new AccessToken();
            accessToken.setAccessToken(token);
            return accessToken;
        } catch (Exception e) {
            // Catching Exception turns connection or decoding failures into the same null as a
            // missing token.
            log.error("[WechatService] [loadBaseAccessToken] [redis error]", e);
            return null;
        }
    }
}
