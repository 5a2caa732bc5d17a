/*
 * Lombok @Data holder pairing a Long number with an Integer organizationNumber.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class OrgCoursePo {
    private Long number;
    private Integer organizationNumber;
}
