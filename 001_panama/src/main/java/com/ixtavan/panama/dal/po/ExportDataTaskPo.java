/*
 * Lombok @Data export task row. It holds an agent with a Byte role, task type and status, a course
 * number, order start and end times, a target email and a creation time.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class ExportDataTaskPo {
    private Integer id;
    private Integer agentId;
    private Byte roleType;
    private Byte taskType;
    private Byte taskStatus;
    private Long courseNumber;
    private Date orderStartTime;
    private Date orderEndTime;
    private String email;
    private Date createTime;
}
