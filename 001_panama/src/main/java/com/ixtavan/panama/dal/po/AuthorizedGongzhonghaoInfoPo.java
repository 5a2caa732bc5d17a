/*
 * Lombok @Data row giving an app id a nickname and head image.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AuthorizedGongzhonghaoInfoPo {
    private Integer id;
    private String appId;
    private String nickName;
    private String headImg;
}
