/*
 * Lombok data holder for one template value and its color.
 */
package com.ixtavan.panama.message.center.api.wechat;

import lombok.Data;

/**
 * 模板消息的一项数据
 */
@Data
public class WechatUnit {

    private String value;
    private String color;
}
