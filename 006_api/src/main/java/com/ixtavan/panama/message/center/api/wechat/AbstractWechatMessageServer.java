/*
 * Common abstract base for WeChat implementations of MessageServer; declares no members.
 */
package com.ixtavan.panama.message.center.api.wechat;

import com.ixtavan.panama.message.center.api.MessageServer;

public abstract class AbstractWechatMessageServer implements MessageServer {

}
