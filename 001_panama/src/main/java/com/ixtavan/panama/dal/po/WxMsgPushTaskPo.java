/*
 * Lombok @Data push task row with appId, openId, templateId and message content.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class WxMsgPushTaskPo {
    private Long id;
    private String appId;
    private String openId;
    private String templateId;
    private String content;
}
