package com.ixtavan.panama.message.center.biz.service;

import com.ixtavan.panama.message.center.biz.utils.AccessToken;

public interface WechatService {

    /**
     * 读取 token server 放在 redis 里的公众号 access_token
     *
     * @return access_token, redis 异常或没有时为 null
     */
    public AccessToken loadBaseAccessToken();
}
