/*
 * Lombok @Data holder of a Long number with a userId and userRole.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class VideoCoursePo {
    private Long number;
    private Integer userId;
    private Integer userRole;
}
