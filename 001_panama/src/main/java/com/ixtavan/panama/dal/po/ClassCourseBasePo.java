/*
 * Lombok @Data base info for a class course: number, name, BigDecimal price, and begin and end
 * times.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ClassCourseBasePo {
    private Long courseNumber;
    private String courseName;
    private BigDecimal price;
    private Date beginTime;
    private Date endTime;
}
