/*
 * Declares a write that saves or updates a course's Yingxiao speechcraft record, and a read that
 * fetches that record by course number.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CourseYingxiaoSpeechcraftPo;

public interface CourseYingxiaoSpeechcraftDalService {
    public void saveOrUpdateYingxiaoSpeechcraft(CourseYingxiaoSpeechcraftPo courseYingxiaoSpeechcraftPo);

    public CourseYingxiaoSpeechcraftPo getYingxiaoSpeechcraft(Long courseNumber);
}
