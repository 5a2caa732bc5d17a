/*
 * Lombok @Data snapshot row with an id, agent id and name.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class AgentShopSnapshotPo {
    private Integer id;
    private Integer agentId;
    private String name;
}
