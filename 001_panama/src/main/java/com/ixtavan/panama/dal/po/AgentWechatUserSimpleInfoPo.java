/*
 * Lombok @Data row with the fields of AgentWechatUserInfoPo minus id and app id.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentWechatUserSimpleInfoPo {
    private Integer agentId;
    private String mobile;
    private String openId;
    private String nickname;
    private String headImgUrl;
}
