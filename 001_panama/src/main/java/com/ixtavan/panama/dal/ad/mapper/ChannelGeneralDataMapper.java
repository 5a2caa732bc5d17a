/*
 * MyBatis mapper whose three queries all take the same SearchGeneralDataCond. They return per-day
 * rows, one aggregate for the period, and a count, so a caller can pair a page of day rows with
 * its total.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ChannelGeneralDayDataPo;
import com.ixtavan.panama.dal.po.ChannelGeneralPeriodDataPo;
import com.ixtavan.panama.utils.SearchGeneralDataCond;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("channelGeneralDataMapper")
public interface ChannelGeneralDataMapper {

    List<ChannelGeneralDayDataPo> selectDayData(SearchGeneralDataCond cond);

    ChannelGeneralPeriodDataPo selectPeriodData(SearchGeneralDataCond cond);

    /**
     * The return is a primitive int, so a null query result makes MyBatis throw instead of
     * returning zero.
     */
    int selectCount(SearchGeneralDataCond cond);
}
