package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentWechatUserInfoPo {
    private String appId;
    private String openId;
}
