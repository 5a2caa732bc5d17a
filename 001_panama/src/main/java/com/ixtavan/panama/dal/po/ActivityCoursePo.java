/*
 * Lombok row holder pairing a course number with a course type.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ActivityCoursePo {
    private Long courseNumber;
    private Integer courseType;
}
