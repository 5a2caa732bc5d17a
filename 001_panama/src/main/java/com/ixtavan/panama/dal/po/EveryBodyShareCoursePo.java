/*
 * Lombok @Data row holding three BigDecimal ratios, fst, snd and dis, for a course number.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class EveryBodyShareCoursePo {
    private Long courseNumber;
    private BigDecimal fstRatio;
    private BigDecimal sndRatio;
    private BigDecimal disRatio;
}
