/*
 * Lombok @Data binding of an umGzhUid and gsxUid to a WeChat openId and nickname.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class WechatGsxBindPo {
    private Integer umGzhUid;
    private Integer gsxUid;
    private String openId;
    private String nickname;
}
