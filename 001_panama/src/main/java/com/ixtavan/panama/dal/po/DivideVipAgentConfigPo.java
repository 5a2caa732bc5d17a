/*
 * Lombok @Data pair of platform and teacher ratios as BigDecimal values.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DivideVipAgentConfigPo {
    private BigDecimal platformRatio;
    private BigDecimal teacherRatio;
}
