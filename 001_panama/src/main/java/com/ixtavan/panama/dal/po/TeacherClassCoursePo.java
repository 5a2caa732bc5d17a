/*
 * Lombok @Data holder of a Long number with a userId and organizationNumber.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class TeacherClassCoursePo {
    private Long number;
    private Integer userId;
    private Integer organizationNumber;
}
