/*
 * Lombok @Data row with an app id, open id, nickname and head image url.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AuthorizerUserInfoPo {
    private Integer id;
    private String appId;
    private String openId;
    private String nickname;
    private String headImgUrl;
}
