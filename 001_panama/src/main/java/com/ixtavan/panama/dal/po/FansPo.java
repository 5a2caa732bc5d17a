/*
 * Lombok @Data row pairing an introduce id, open id and nickname with an agent id and agent name.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class FansPo {
    private Integer introduceId;
    private String openId;
    private String nickname;
    private Integer agentId;
    private String agentName;
}
