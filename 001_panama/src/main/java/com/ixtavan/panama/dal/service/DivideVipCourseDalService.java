/*
 * Defines per-course channel and platform ratio configuration, held as BigDecimal: add, update and
 * delete keyed by course number, and single or batch reads, some limited to effective configs.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.DivideVipCourseConfigPo;

import java.math.BigDecimal;
import java.util.List;

public interface DivideVipCourseDalService {
	int add(Long courseNumber, Integer courseType, Integer userId, Integer userRole, BigDecimal channelRatio, BigDecimal platformRatio, String productLine);
	int update(Long courseNumber, BigDecimal channelRatio, BigDecimal platformRatio, String productLine);
	int delete(Long courseNumber);
	DivideVipCourseConfigPo getByCourseNumber(Long courseNumber);
	DivideVipCourseConfigPo getEffectiveByCourseNumber(Long courseNumber);
	/**
	 * Returns only course numbers, while listEffectiveByCourseNumbers returns full config records
	 * for the same input.
	 */
	List<Long> listEffectiveNumberByCourseNumbers(List<Long> courseNumbers);
	List<DivideVipCourseConfigPo> listEffectiveByCourseNumbers(List<Long> courseNumbers);
}
