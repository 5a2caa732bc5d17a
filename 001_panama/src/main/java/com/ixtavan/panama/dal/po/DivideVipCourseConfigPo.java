/*
 * Lombok @Data config row giving a course (number and type) and a user (id and role) under a
 * product line a platform, teacher and channel ratio. It also holds begin and end times, an isDel
 * flag, and create and update times.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class DivideVipCourseConfigPo {
    private Integer id;
    private Long courseNumber;
    private Integer courseType;
    private Integer userId;
    private Integer userRole;
    private String productLine;
    private BigDecimal platformRatio;
    private BigDecimal teacherRatio;
    private BigDecimal channelRatio;
    private Date beginTime;
    private Date endTime;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
