/*
 * Lombok @Data pair of a course number and a course name.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class ClassCourseLittleBasePo {
    private Long courseNumber;
    private String courseName;
}
