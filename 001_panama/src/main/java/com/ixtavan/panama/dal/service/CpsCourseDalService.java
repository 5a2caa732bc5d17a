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
	
	List<CpsCoursePo> findUserNewCourse(Integer agentId, Integer serveType, Date startTime);
	List<CpsCoursePo> findUserSelfCourse(Integer agentId, Integer serveType, Boolean OnlyShow, List<Integer> positionTypes, String keyWord, Integer offset, Integer rows);
	List<CpsCoursePo> findUserSelfNotFreeCourseByConditions(Integer agentId, Integer serveType, Boolean OnlyShow, List<Integer> positionTypes, String keyWord, Integer priceMin, Integer priceMax, Integer auditStatus);
	
	List<CpsCoursePo> findOrgSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord, Integer offset, Integer rows);
	List<CpsCoursePo> findOrgSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord, Integer priceMin, Integer priceMax, Integer auditStatus);
	List<CpsCoursePo> findTeacherSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord, Integer offset, Integer rows);
	Integer countOrgSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord);
	List<CpsCoursePo> findTeacherSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord, Integer priceMin, Integer priceMax, Integer auditStatus);
	
	Integer countTeacherSelfCourse(Integer agentId, Boolean onlyShow, List<Integer> positionTypes, String keyWord);
	CpsCoursePo getCourseByNumber(Long courseNumber);
	int updateCpsCourse(CpsCoursePo cpsCourse);
	List<CpsCoursePo> findByNumbers(Collection<Long> courseNumbers);
	int findUserSelfNotFreeCourseCount(Integer agentId, Integer serveType, Boolean OnlyShow, List<Integer> positionTypes, String keyWord, Integer auditStatus);
	int updateCpsCourses(@Param("list") List<CpsCoursePo> cpsCourses);
	//查找销售方的曾经加入销售的课程
	List<CpsCoursePo> findAgentEverJoinSaleCourse(Integer agentId,Integer serveType,Integer offset,String keyWord,Boolean onlyShow);
	//查找销售方的曾经加入过的课程数量
	Integer countAgentEverJoinSaleCourse(Integer agentId,Integer serveType,Integer offset,String keyWord,Boolean onlyShow);
	//新增退出销售课程信息
	void addJonSaleHistory(CpsCoursePo cpsCoursePo);
	List<SearchCoursePo> findMatchSearchConditionByNumberList(List<Long> courseNumbers);
	//根据主键获取cps信息
	CpsCoursePo getCourseById(Integer id);
	//获取课程加入的销售人数
	Integer getJoinSaleCount(Integer courseNumber,Integer serveType);
	
	/**
	 * 查询销售方课程
	 * @param agentId 销售方id
	 * @param courseNumbers 供方课程号列表
	 */
	List<AgentSelectedCoursePo> findSelectedCourseList(Integer agentId, List<Long> courseNumbers);
}
