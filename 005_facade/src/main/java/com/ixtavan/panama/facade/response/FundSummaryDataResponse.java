/*
 * Carries four BigDecimal totals; Lombok's @Data generates accessors, equals, hashCode and
 * toString, and unset fields stay null.
 */
package com.ixtavan.panama.facade.response;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 校区余额结算数据--总计数据
 */
@Data
public class FundSummaryDataResponse {

    private BigDecimal balance;

    private BigDecimal withdrawal;

    private BigDecimal arrivedToAccount;

    private BigDecimal notArrivedToAccount;
}
