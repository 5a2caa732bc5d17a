/*
 * Lists the channels that MessageServerFactory.get can resolve to a server.
 */
package com.ixtavan.panama.message.center.api;

public enum MessageServerTypeEnum {
    SMS,
    MAIL,
    WECHAT;
}
