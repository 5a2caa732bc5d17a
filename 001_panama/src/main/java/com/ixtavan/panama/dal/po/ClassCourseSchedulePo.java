/*
 * Lombok @Data schedule row with an id, course number, and begin and end times.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class ClassCourseSchedulePo {
    private Integer id;
    private Long courseNumber;
    private Date beginTime;
    private Date endTime;
}
