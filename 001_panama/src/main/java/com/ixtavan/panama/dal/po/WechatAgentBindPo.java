/*
 * Lombok @Data binding of a WeChat unionId and a mobile to an agentId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class WechatAgentBindPo {
    private Integer id;
    private Integer agentId;
    private String unionId;
    private String mobile;
}
