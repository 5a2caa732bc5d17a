/*
 * Adds a text Content field; Lombok's equals compares only Content, not the inherited fields.
 */
package com.ixtavan.panama.wechat.res;

import lombok.Data;

/**
 * 文本消息
 *
 */
@Data
public class TextMessage extends BaseMessage {
    private String Content;
}
