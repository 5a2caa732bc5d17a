/*
 * Lombok @Data row holding an agent's offline and online course ratios as BigDecimal values.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AgentIntroductionRatioPo {
    private Integer id;
    private Integer agentId;
    private BigDecimal offlineCourseRatio;
    private BigDecimal onlineCourseRatio;
}
