/*
 * Lombok row linking an app id to notice content text, with an id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AuthorizerNoticeContentConfigPo {
    private Integer id;
    private String appId;
    private String noticeContent;
}
