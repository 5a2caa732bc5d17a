/*
 * Holds one date's fund statistics: turnover plus income, commission and fee amounts as
 * BigDecimal, with the date held as a Long.
 */
package com.ixtavan.panama.facade.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FundStatDataResponse {
    private Long date;
    private BigDecimal turnOver;
    private BigDecimal myIncome;
    private BigDecimal ukeIncome;
    private BigDecimal leaderCommission;
    private BigDecimal techServiceFee;
}
