/*
 * MyBatis mapper for divide VIP course config rows, keyed by integer id, with lookups by one
 * course number or by a list of them. Unlike its neighbours it has no @Component name, and its
 * list lookups return an empty list rather than null when nothing matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.DivideVipCourseConfigPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DivideVipCourseConfigPoMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(DivideVipCourseConfigPo record);

  int insertSelective(DivideVipCourseConfigPo record);

  DivideVipCourseConfigPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(DivideVipCourseConfigPo record);

  int updateByPrimaryKey(DivideVipCourseConfigPo record);

  List<DivideVipCourseConfigPo> selectByCourseNumber(@Param("courseNumber") Long courseNumber);

  List<DivideVipCourseConfigPo> selectEffectiveByCourseNumber(@Param("courseNumber") Long courseNumber, @Param("now") Date now);

  /**
   * Returns only course numbers, not whole rows, and the statement sees the list as courseNumbers.
   */
  List<Long> selectEffectiveNumberByCourseNumbers(@Param("courseNumbers") List<Long> courseNumbers);

  List<DivideVipCourseConfigPo> selectEffectiveByCourseNumbers(@Param("courseNumbers") List<Long> courseNumbers);

}
