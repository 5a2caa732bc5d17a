/*
 * Lombok row for one entry of an activity: activity, agent and top agent ids, name, mobile,
 * belong-time type and create time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class LiudanDataPo {
    private Integer id;
    private Integer activityId;
    private Integer agentId;
    private Integer topAgentId;
    private String name;
    private String mobile;
    private Integer belongTimeType;
    private Date createTime;
}
