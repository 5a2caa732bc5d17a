/*
 * Carries an agent's order counts for today, yesterday and the week, plus per-day date and count
 * entries.
 */
package com.ixtavan.panama.facade.response;

import java.util.List;

import lombok.Data;

@Data
public class AgentOrderDataResponse {

    private Integer todayOrders;
    private Integer yesterdayOrders;
    private Integer weekOrders;
    
    private List<OrderDataOfDay> detailDataOfDay;
    
    @Data
    public static class OrderDataOfDay {
        private String date;
        /**
         * This is a primitive int, so an unset day count reads as 0 rather than null.
         */
        private int value;
    }
}
