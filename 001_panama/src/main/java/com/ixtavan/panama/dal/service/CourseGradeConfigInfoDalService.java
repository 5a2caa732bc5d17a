package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CourseGradeConfigPo;

import java.util.List;

public interface CourseGradeConfigInfoDalService {
	void delete(Integer id);

	List<CourseGradeConfigPo> findCourseGradeConfigInfoByCourseNumbers(Integer agentId, Integer courseType,
			Integer courseLevel, List<Long> courseNumber);

	void saveOrUpdateCourseGradeConfig(CourseGradeConfigPo courseGradeConfigPo);

	public List<CourseGradeConfigPo> list(Integer agentId);

	public List<CourseGradeConfigPo> list(Integer agentId, List<Long> courseNumbers);
}
