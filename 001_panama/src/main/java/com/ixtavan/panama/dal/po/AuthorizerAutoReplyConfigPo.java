/*
 * Lombok @Data row mapping event content to reply content for an app id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AuthorizerAutoReplyConfigPo {
    private Integer id;
    private String appId;
    private String eventContent;
    private String replyContent;
}
