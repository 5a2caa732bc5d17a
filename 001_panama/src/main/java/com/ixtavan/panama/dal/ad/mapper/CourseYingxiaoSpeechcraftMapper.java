/*
 * MyBatis mapper for per-course marketing script rows, addressed by primary key or by course
 * number.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CourseYingxiaoSpeechcraftPo;

import org.springframework.stereotype.Component;

@Component("courseYingxiaoSpeechcraftMapper")
public interface CourseYingxiaoSpeechcraftMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CourseYingxiaoSpeechcraftPo record);

    int insertSelective(CourseYingxiaoSpeechcraftPo record);

    CourseYingxiaoSpeechcraftPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CourseYingxiaoSpeechcraftPo record);

    int updateByPrimaryKey(CourseYingxiaoSpeechcraftPo record);
    
    /**
     * Single-row lookup by course number: null on no match.
     */
    CourseYingxiaoSpeechcraftPo selectByCourseNumber(Long courseNumber);
    
    /**
     * Keyed by course number rather than primary key. The method is void, so callers cannot tell
     * how many rows changed.
     */
    void updateByCourseNumberKeySelective(CourseYingxiaoSpeechcraftPo record);
}
