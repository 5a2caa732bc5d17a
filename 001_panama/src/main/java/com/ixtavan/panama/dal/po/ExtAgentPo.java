/*
 * Lombok @Data row with Integer cid, mid and role fields plus two BigDecimal ratios.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ExtAgentPo {
    private Integer cid;
    private Integer mid;
    private Integer role;
    private BigDecimal courseDeveloperRatio;
    private BigDecimal extCourseDeveloperRatio;
}
