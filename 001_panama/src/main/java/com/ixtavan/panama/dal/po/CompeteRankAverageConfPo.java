/*
 * Lombok @Data config row holding a total rank count and a BigDecimal average for a rank type and
 * stat type.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CompeteRankAverageConfPo {
    private Integer id;
    private Integer rankType;
    private Integer statType;
    private Integer totalRankNum;
    private BigDecimal averageValue;
}
