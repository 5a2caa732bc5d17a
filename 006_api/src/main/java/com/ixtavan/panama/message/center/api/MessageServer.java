/*
 * Contract for channel servers: sendMessage and sendBatchMessage each take a Destination that says
 * where to send and a MsgContent that says what to send, and return a MessageHandleResponse.
 */
package com.ixtavan.panama.message.center.api;

import com.ixtavan.panama.message.center.api.content.MsgContent;
import com.ixtavan.panama.message.center.api.destination.Destination;

/**
 * 消息服务内部处理类, 不对外使用
 *
 */
public interface MessageServer {

    /**
     * 发送消息
     *
     * @param destination
     * @param content
     * @return
     */
    public MessageHandleResponse sendMessage(Destination destination, MsgContent content);

    public MessageHandleResponse sendBatchMessage(Destination destination, MsgContent content);
}
