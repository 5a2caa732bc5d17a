/*
 * Lombok @Data agent row. It holds a name and mobile, an agentPath string, the Byte isSelfSystem
 * and Boolean paused flags, two BigDecimal fee ratios, and a linked user id and role. All fields
 * are boxed and may be null.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgentPo {
    private Integer id;
    private String name;
    private String mobile;
    private String agentPath;
    private Byte isSelfSystem;
    private Boolean paused;
    private BigDecimal techServiceFeeRatio;
    private BigDecimal offlineTechServiceFeeRatio;
    private Integer userId;
    private Integer userRole;
}
