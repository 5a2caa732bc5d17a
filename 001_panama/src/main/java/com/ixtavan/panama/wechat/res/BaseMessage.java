/*
 * Common fields for the text and article-list message subclasses, with Lombok accessors.
 */
package com.ixtavan.panama.wechat.res;

import lombok.Data;

@Data
public class BaseMessage {
    private String ToUserName;
    private String FromUserName;
    private long CreateTime;
    private String MsgType;
}
