/*
 * Maps each MessageServerTypeEnum channel to the MessageServer stored for it. Lombok @Data
 * generates the setters that fill the three server fields.
 */
package com.ixtavan.panama.message.center.api;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息服务类
 *
 */
@Data
public class MessageServerFactory {

    private static final Logger log = LoggerFactory.getLogger(MessageServerFactory.class);

    private MessageServer smsMessageServer;
    private MessageServer wechatMessageServer;
    private MessageServer mailMessageServer;

    /**
     * Returns null for a channel whose server was never set. A null type throws
     * NullPointerException at the switch.
     */
    public MessageServer get(MessageServerTypeEnum type) {
        switch (type) {
            case SMS:
                return smsMessageServer;
            case MAIL:
                return mailMessageServer;
            case WECHAT:
                return wechatMessageServer;
            default:
                return null;
        }
    }
}
