/*
 * Lombok @Data row recording a user's actType under an agentId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class UserActStatPo {
    private Integer agentId;
    private Integer userId;
    private Integer actType;
}
