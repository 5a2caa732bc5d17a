/*
 * Lombok @Data row assigning a template id to an app id and an Integer type.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AuthorizerNoticeTemplateConfigPo {
    private Integer id;
    private String appId;
    private Integer type;
    private String templateId;
}
