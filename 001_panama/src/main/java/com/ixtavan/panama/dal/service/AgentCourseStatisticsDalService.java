/*
 * Declares course reads for agent statistics. The list lookups take a CpsCoursePo list for one
 * course kind, either class, live, video or 3810, with a text query and a status filter. They
 * return base records of a kind-specific type. The single-number variants return lists for one
 * course number. Aggregates keyed by lists of course numbers return profit totals, section totals
 * and completed schedule counts. Schedule reads return every schedule row of a course or its next
 * or last one.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentCourseOrderDetailPo;
import com.ixtavan.panama.dal.po.ClassCourseBasePo;
import com.ixtavan.panama.dal.po.ClassCourseScheduleCountPo;
import com.ixtavan.panama.dal.po.ClassCourseSchedulePo;
import com.ixtavan.panama.dal.po.CourseTotalProfitPo;
import com.ixtavan.panama.dal.po.CourseTotalSectionsPo;
import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.OrgCourseBasePo;
import com.ixtavan.panama.dal.po.VideoCourseBasePo;

import java.util.List;
import java.util.Map;

public interface AgentCourseStatisticsDalService {

	List<ClassCourseBasePo> getCourseClassBaseInfoListByNumberAndType(List<CpsCoursePo> courseClassList, String requestQuery, Integer courseStatus);

	List<ClassCourseBasePo> getCourseLiveBaseInfoListByNumberAndType(List<CpsCoursePo> courseLiveList, String requestQuery, Integer courseStatus);

	List<VideoCourseBasePo> getCourseVideoBaseInfoListByNumberAndType(List<CpsCoursePo> courseVideoList, String requestQuery, Integer courseStatus);

    List<OrgCourseBasePo> getCouse3810BaseInfoListByNumberAndType(List<CpsCoursePo> course3810List, String requestQuery, Integer courseStatus);

	/**
	 * The caller supplies serverUrl, and the result maps each course number to a string.
	 */
	Map<Long, String> getClassCourseImgInfoByNumberList(List<Long> courseClassNumberList, String serverUrl);

	List<CourseTotalProfitPo> getCourseTotalProfitInfoByNumbers(List<Long> courseNumberList);

	List<ClassCourseBasePo> getCourseClassBaseInfoByNumber(Long number);

	List<ClassCourseBasePo> getCourseLiveBaseInfoByNumber(Long number);

	List<VideoCourseBasePo> getCourseVideoBaseInfoByNumber(Long number);

    List<OrgCourseBasePo> getCouse3810BaseInfoByNumber(Long number);

	/**
	 * This list is filtered by schedule ids, while getCountCourseIncomeDetail counts by one course
	 * number, so the count need not equal this list's size.
	 */
	List<AgentCourseOrderDetailPo> getCourseIncomeDetail(List<Integer> scheduleIdList);

    int getCountCourseIncomeDetail(Long number);

	List<ClassCourseSchedulePo> getScheduleInfoList(Long number);

	List<ClassCourseScheduleCountPo> getScheduleCompletedCount(List<Long> allCourseNumberList);
	
	List<CourseTotalSectionsPo> getClassCourseTotalSections(List<Long> courseNumberList);
	
	List<CourseTotalSectionsPo> getVideoCourseTotalSections(List<Long> courseNumberList);
	
	List<CourseTotalSectionsPo> get3810CourseTotalSections(List<Long> courseNumberList);

    ClassCourseSchedulePo getClassCourseNextScheduleInfo(Long courseNumber);
    
    ClassCourseSchedulePo getClassCourseLastScheduleInfo(Long courseNumber);

}
