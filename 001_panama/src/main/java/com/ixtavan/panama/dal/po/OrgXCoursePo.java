/*
 * Lombok @Data holder pairing a Long number with an Integer orgId.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class OrgXCoursePo {
    private Long number;
    private Integer orgId;
}
