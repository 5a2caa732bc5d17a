/*
 * MyBatis mapper returning one YoushangGradeStatOfDayPo for an agent id and stat date, or null
 * when no row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.YoushangGradeStatOfDayPo;

import java.util.Date;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("youshangGradeStatMapper")
public interface YoushangGradeStatOfDayPoMapper {
    YoushangGradeStatOfDayPo getGradeInfo(@Param("agentId") Integer agentId, @Param("statDate") Date statDate);
}
