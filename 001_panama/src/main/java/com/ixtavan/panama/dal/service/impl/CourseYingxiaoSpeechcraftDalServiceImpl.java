/*
 * Stores one marketing speech record per course number. Saving looks the course number up first,
 * then inserts or updates by course number. Reading never returns null: a missing record comes
 * back as a blank object with only the course number set. Mapper exceptions are not wrapped here
 * and reach the caller unchanged.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.CourseYingxiaoSpeechcraftMapper;
import com.ixtavan.panama.dal.po.CourseYingxiaoSpeechcraftPo;
import com.ixtavan.panama.dal.service.CourseYingxiaoSpeechcraftDalService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("courseYingxiaoSpeechcraftDalService")
public class CourseYingxiaoSpeechcraftDalServiceImpl implements CourseYingxiaoSpeechcraftDalService {

    @Resource(name = "courseYingxiaoSpeechcraftMapper")
    private CourseYingxiaoSpeechcraftMapper courseYingxiaoSpeechcraftMapper;

    @Override
    public void saveOrUpdateYingxiaoSpeechcraft(CourseYingxiaoSpeechcraftPo speechcraftPo) {
        CourseYingxiaoSpeechcraftPo po = courseYingxiaoSpeechcraftMapper.selectByCourseNumber(
                speechcraftPo.getCourseNumber());
        if (null == po) {
            courseYingxiaoSpeechcraftMapper.insertSelective(speechcraftPo);
        } else {
            // The update is matched by course number rather than by id, so the incoming object
            // does not need an id.
            courseYingxiaoSpeechcraftMapper.updateByCourseNumberKeySelective(speechcraftPo);
        }

    }

    @Override
    public CourseYingxiaoSpeechcraftPo getYingxiaoSpeechcraft(Long courseNumber) {
        CourseYingxiaoSpeechcraftPo po = courseYingxiaoSpeechcraftMapper.selectByCourseNumber(courseNumber);
        if (po == null) {
            // This placeholder is not saved. Passing it to saveOrUpdateYingxiaoSpeechcraft later
            // would insert it.
            po = new CourseYingxiaoSpeechcraftPo();
            po.setCourseNumber(courseNumber);
        }
        return po;
    }
}
