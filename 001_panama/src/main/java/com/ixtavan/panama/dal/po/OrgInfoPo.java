/*
 * Lombok @Data holder of a row id, an orgId and that org's name.
 */
package com.ixtavan.panama.dal.po;

import lombok.Data;

@Data
public class OrgInfoPo {
    private Integer id;
    private Integer orgId;
    private String name;
}
