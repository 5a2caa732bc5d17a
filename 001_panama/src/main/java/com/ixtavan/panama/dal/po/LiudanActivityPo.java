/*
 * Lombok @Data activity row with an agent, set id, String introductionId, title, and begin and end
 * times.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class LiudanActivityPo {
    private Integer id;
    private Integer agentId;
    private Integer setId;
    private String introductionId;
    private String title;
    private Date beginTime;
    private Date endTime;
}
