/*
 * Holds one row of per-day grading figures for an agent, with Lombok generating getters and
 * setters; every field starts null until a caller sets it.
 */
package com.ixtavan.panama.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class YoushangGradeStatOfDayPo
{
    private Integer id;
    private Date createTime;
    private Date updateTime;

    private Date statDate;
    private Integer agentId;
    private BigDecimal courseScore;
    private BigDecimal saleScore;
    private BigDecimal channelScore;
    /**
     * Unlike the other scores, finalGrade is an Integer, so it holds no fractional value.
     */
    private Integer finalGrade;
    private BigDecimal courseNumberScore;
    private BigDecimal courseTypeScore;
    private BigDecimal coursePriceScore;
    private BigDecimal channelActiveScore;
    private BigDecimal channelUvScore;
    private BigDecimal channelOrderScore;
    private BigDecimal channelIncomeScore;
}
