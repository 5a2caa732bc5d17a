/*
 * Carries an agent's income totals for today, yesterday and the week as strings, plus a per-day
 * list of date and value pairs.
 */
package com.ixtavan.panama.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class AgentIncomeDataResponse {
    
    private String todayIncome;
    private String yesterdayIncome;
    private String weekIncome;
    
    private List<IncomeDataOfDay> detailDataOfDay;
    
    @Data
    public static class IncomeDataOfDay {
        private String date;
        private String value;
    }
}
