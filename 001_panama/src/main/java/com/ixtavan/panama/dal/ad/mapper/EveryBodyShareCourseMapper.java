/*
 * MyBatis mapper carrying the @Component name everyBodyShareCourseMapper, for share course rows:
 * primary-key CRUD plus lookups by a course number list and by user id and role.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.EveryBodyShareCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("everyBodyShareCourseMapper")
public interface EveryBodyShareCourseMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(EveryBodyShareCoursePo record);

  int insertSelective(EveryBodyShareCoursePo record);

  EveryBodyShareCoursePo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(EveryBodyShareCoursePo record);

  int updateByPrimaryKey(EveryBodyShareCoursePo record);

  /**
   * The statement sees the list as itemList, not courseNumbers, so it must iterate that name.
   */
  List<EveryBodyShareCoursePo> selectByCourseNumbers(@Param("itemList") List<Long> courseNumbers);

  List<Long> findSelectedCourseNumbers();

  /**
   * Primitive int parameters cannot be null, so callers must always supply both values.
   */
  List<EveryBodyShareCoursePo> findCoursesByUserIdAndUserRole(@Param("userId") int userId, @Param("userRole") int userRole);

}
