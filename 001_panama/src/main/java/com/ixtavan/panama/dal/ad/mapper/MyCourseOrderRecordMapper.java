/*
 * Declares the MyBatis mapper for MyCourseOrderRecord rows: create, read, update and delete by
 * Integer primary key, plus a filtered, bounded listing that returns OrderRecord objects rather
 * than MyCourseOrderRecord, and a count over the same filters.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.MyCourseOrderRecord;
import com.ixtavan.panama.dal.po.OrderRecord;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MyCourseOrderRecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(MyCourseOrderRecord record);

    int insertSelective(MyCourseOrderRecord record);

    MyCourseOrderRecord selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(MyCourseOrderRecord record);

    int updateByPrimaryKey(MyCourseOrderRecord record);
    
    List<OrderRecord> list(@Param("topAgentId")Integer topAgentId, @Param("beginTime")Date beginTime, @Param("endTime")Date endTime, @Param("type")Integer type, @Param("key")String key, @Param("begin")Integer begin, @Param("end")Integer end);
    
    /**
     * Takes the same five filter parameters as list, without begin and end, so a total can be
     * paired with one bounded slice; the boxed Integer return lets MyBatis hand back null instead
     * of failing.
     */
    Integer count(@Param("topAgentId")Integer topAgentId, @Param("beginTime")Date beginTime, @Param("endTime")Date endTime, @Param("type")Integer type, @Param("key")String key);
}
