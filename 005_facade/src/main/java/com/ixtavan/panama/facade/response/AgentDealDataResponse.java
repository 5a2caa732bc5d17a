/*
 * Carries deal totals for today, yesterday and the week, plus per-day entries, all as strings;
 * Lombok generates accessors, equality and toString.
 */
package com.ixtavan.panama.facade.response;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AgentDealDataResponse {
    private String todayDeal;

    private String yesterdayDeal;

    private String weekDeal;

    /**
     * One entry per day, each pairing a date with its deal value.
     */
    private List<DealDataOfDay> detailDataOfDay;

    @Data
    @ToString
    public static class DealDataOfDay {
        private String date;
        private String value;
    }
}
