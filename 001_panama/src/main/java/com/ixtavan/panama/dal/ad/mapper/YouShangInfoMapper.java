/*
 * MyBatis mapper with a single insert for YouShangInfoPo. The int result is the affected row
 * count.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.YouShangInfoPo;

import org.springframework.stereotype.Component;

@Component("youShangInfoMapper")
public interface YouShangInfoMapper {
    int insertSelective(YouShangInfoPo record);
}
