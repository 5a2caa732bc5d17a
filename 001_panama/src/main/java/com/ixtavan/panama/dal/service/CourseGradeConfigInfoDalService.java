/*
 * Defines course grade config storage: delete by id, save-or-update, and lookups by agent, grade
 * template, level and course numbers.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.CourseGradeConfigPo;

import java.util.List;

public interface CourseGradeConfigInfoDalService {
	void delete(Integer id);

	List<CourseGradeConfigPo> findCourseGradeConfigInfoByCourseNumbers(Integer agentId, Integer gradeTemplateId,
			Integer level, List<Long> courseNumberList);

	void saveOrUpdateCourseGradeConfig(CourseGradeConfigPo courseGradeConfigPo);

	public List<CourseGradeConfigPo> list(Integer topAgentId);

	/**
	 * Overload that takes a course number list in addition to the top agent id.
	 */
	public List<CourseGradeConfigPo> list(Integer topAgentId, List<Long> courseNumbers);
}
