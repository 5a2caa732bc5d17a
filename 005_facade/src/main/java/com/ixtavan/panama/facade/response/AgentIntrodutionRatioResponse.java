/*
 * Holds an agent's online and offline course ratios as BigDecimal values.
 */
package com.ixtavan.panama.facade.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgentIntrodutionRatioResponse {
    
    private BigDecimal onLineCourseRatio;
    private BigDecimal offLineCourseRatio;
}
