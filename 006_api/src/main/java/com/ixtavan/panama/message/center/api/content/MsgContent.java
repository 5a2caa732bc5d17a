package com.ixtavan.panama.message.center.api.content;

/**
 * 内容标记
 */
public interface MsgContent {

}
