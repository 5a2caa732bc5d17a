/*
 * Lombok @Data holder for a course's number, name, BigDecimal price, begin and end times and total
 * section count.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class OrgCourseBasePo {
    private Long courseNumber;
    private String courseName;
    private BigDecimal price;
    private Date beginTime;
    private Date endTime;
    private Integer courseTotalSections;
}
