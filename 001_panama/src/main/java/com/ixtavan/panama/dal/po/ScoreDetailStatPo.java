/*
 * Lombok @Data row holding an agent's score figures for a statDate and scoreType, with number and
 * score values.
 */
package com.ixtavan.panama.dal.po;

import java.util.Date;

import lombok.Data;

@Data
public class ScoreDetailStatPo {
    private Integer id;
    private Integer agentId;
    private Date statDate;
    private Integer scoreType;
    private Integer number;
    private Integer score;
}
