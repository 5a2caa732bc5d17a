/*
 * Lombok @Data shop row with an id, agent id, name and last update time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class AgentShopPo {
    private Integer id;
    private Integer agentId;
    private String name;
    private Date updateTime;
}
