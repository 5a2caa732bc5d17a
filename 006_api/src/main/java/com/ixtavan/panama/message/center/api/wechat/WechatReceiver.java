/*
 * Holds a template message's recipient, template id, link url and named WechatUnit values.
 */
package com.ixtavan.panama.message.center.api.wechat;

import java.util.Map;

import lombok.Data;

/**
 * 模板消息的请求体
 */
@Data
public class WechatReceiver {

    private String touser;
    private String template_id;
    private String url;
    private Map<String, WechatUnit> data;
}
