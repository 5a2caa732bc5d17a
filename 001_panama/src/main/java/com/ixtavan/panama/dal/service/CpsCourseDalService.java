/*
 * Defines CPS course storage: adding and updating course records, listing a user's, org's or
 * teacher's own courses with join, type, query and paging filters plus matching counts, lookups by
 * course number or id, and join-sale history with its own list and count.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentSelectedCoursePo;
import com.ixtavan.panama.dal.po.CpsCoursePo;
import com.ixtavan.panama.dal.po.SearchCoursePo;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CpsCourseDalService {
	int add(CpsCoursePo cpsCoursePo);
	
	List<CpsCoursePo> findUserNewCourse(Integer userId, Integer userRole, Date beginTime);
	List<CpsCoursePo> findUserSelfCourse(Integer userId, Integer userRole, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size);
	/**
	 * Pairs with findUserSelfNotFreeCourseCount, which returns int and takes the same filters
	 * without begin and size.
	 */
	List<CpsCoursePo> findUserSelfNotFreeCourseByConditions(Integer userId, Integer userRole, Boolean join, List<Integer> courseTypeList, String query, Integer courseStatus, Integer begin, Integer size);
	
	List<CpsCoursePo> findOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size);
	/**
	 * Overload adding an Integer sort argument; the six-argument form above takes none.
	 */
	List<CpsCoursePo> findOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size, Integer sort);
	List<CpsCoursePo> findTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size);
	/**
	 * Total for findOrgSelfCourse, taking the same filters without begin and size.
	 */
	Integer countOrgSelfCourse(Integer orgId, Boolean join, List<Integer> courseTypes, String query);
	List<CpsCoursePo> findTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query, Integer begin, Integer size, Integer sort);
	
	/**
	 * Total for findTeacherSelfCourse, taking the same filters without begin and size.
	 */
	Integer countTeacherSelfCourse(Integer teacherId, Boolean join, List<Integer> courseTypes, String query);
	CpsCoursePo getCourseByNumber(Long courseNumber);
	int updateCpsCourse(CpsCoursePo cpsCourse);
	/**
	 * Takes any Collection, so a Set of course numbers can be passed without first copying it to a
	 * List.
	 */
	List<CpsCoursePo> findByNumbers(Collection<Long> courseNumbers);
	int findUserSelfNotFreeCourseCount(Integer userId, Integer userRole, Boolean join, List<Integer> courseTypeList, String query, Integer courseStatus);
	int updateCpsCourses(@Param("list") List<CpsCoursePo> cpsCourses);
	//查找销售方的曾经加入销售的课程
	List<CpsCoursePo> findAgentEverJoinSaleCourse(Integer userId,Integer begin,Integer end,String query,Boolean isOrg);
	//查找销售方的曾经加入过的课程数量
	Integer countAgentEverJoinSaleCourse(Integer userId,Integer begin,Integer end,String query,Boolean isOrg);
	//新增退出销售课程信息
	void addJonSaleHistory(CpsCoursePo cpsCoursePo);
	/**
	 * Returns SearchCoursePo rather than CpsCoursePo records for the given course numbers.
	 */
	List<SearchCoursePo> findMatchSearchConditionByNumberList(List<Long> courseNumbers);
	//根据主键获取cps信息
	CpsCoursePo getCourseById(Integer id);
	//获取课程加入的销售人数
	Integer getJoinSaleCount(Integer userId,Integer userRole);
	
	/**
	 * 查询销售方课程
	 * @param agentId 销售方id
	 * @param courseNumbers 供方课程号列表
	 */
	List<AgentSelectedCoursePo> findSelectedCourseList(Integer agentId, List<Long> courseNumbers);
}
