/*
 * Lombok @Data holder pairing a Long number with an Integer userId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class OneVsOneCoursePo {
    private Long number;
    private Integer userId;
}
