/*
 * Lombok data holder for one day's channel totals, with a list of per-entry detail data.
 */
package com.ixtavan.panama.facade.response;

import com.ixtavan.panama.facade.common.ChannelGeneralData;
import lombok.Data;

import java.util.List;

@Data
public class SearchChannelDataResponse {
    private Integer totalOrderUserNumber;//当日下单人数
    private Integer totalOrderNumber;// 当日下单数
    /**
     * The money totals are Strings, so callers get text rather than numeric values.
     */
    private String  totalPayAmmount;// 当日实付
    private String  totalExpectedIncome;// 当日预计收入
    private String  totalAccountIncome;// 当日到账收入
    private List<ChannelGeneralData> detailDataOfDay;
}
