/*
 * Declares the MyBatis mapper for OthersCourseOrderRecord rows: key-based create, read, update and
 * delete, plus a filtered listing bounded by begin and end that yields OrderRecord objects, and a
 * count taking the same filters.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.OrderRecord;
import com.ixtavan.panama.dal.po.OthersCourseOrderRecord;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OthersCourseOrderRecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OthersCourseOrderRecord record);

    int insertSelective(OthersCourseOrderRecord record);

    OthersCourseOrderRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OthersCourseOrderRecord record);

    int updateByPrimaryKey(OthersCourseOrderRecord record);
    
    List<OrderRecord> list(@Param("topAgentId")Integer topAgentId, @Param("beginTime")Date beginTime, @Param("endTime")Date endTime, @Param("type")Integer type, @Param("key")String key, @Param("begin")Integer begin, @Param("end")Integer end);

    /**
     * Mirrors the filter parameters of list minus begin and end, so callers can pair a total with
     * one slice; returning Integer rather than int means no row yields null, not an exception.
     */
    Integer count(@Param("topAgentId")Integer topAgentId, @Param("beginTime")Date beginTime, @Param("endTime")Date endTime, @Param("type")Integer type, @Param("key")String key);
}
