/*
 * Serializable request to deregister a channel user, following the ValidateService contract of
 * validateParam and printParams instead of isValid.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

/**
 * 注销渠道用户请求参数
 */
@Data
public class LogoutChannelRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = 9040493306862003845L;

    private String uuid;

    private String channelAccount;

    @Override
    public void validateParam() throws Exception {

    }

    @Override
    public Object printParams() {
        return new String("channelAccount : " + channelAccount);
    }
}
