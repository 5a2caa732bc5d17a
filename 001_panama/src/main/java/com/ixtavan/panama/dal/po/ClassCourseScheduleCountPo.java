/*
 * Pairs an Integer completedSection value with a Long course number, with Lombok-generated
 * accessors.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ClassCourseScheduleCountPo {
    private Integer completedSection;
    private Long courseNumber;
}
