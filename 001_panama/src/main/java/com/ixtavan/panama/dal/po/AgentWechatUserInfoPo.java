/*
 * Lombok @Data row tying an agent id and mobile to an app id, open id, nickname and head image
 * url.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentWechatUserInfoPo {
    private Integer id;
    private Integer agentId;
    private String mobile;
    private String appId;
    private String openId;
    private String nickname;
    private String headImgUrl;
}
