/*
 * Lombok @Data holder pairing a teacher's userId with an organizationId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class TeacherPo {
    private Integer userId;
    private Integer organizationId;
}
