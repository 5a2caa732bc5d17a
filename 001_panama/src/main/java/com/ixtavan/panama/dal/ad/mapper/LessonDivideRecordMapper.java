/*
 * Declares persistence operations on LessonDivideRecordPo records, mostly keyed by an Integer id,
 * plus a lookup by user id and role.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LessonDivideRecordPo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("lessonDivideRecordMapper")
public interface LessonDivideRecordMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LessonDivideRecordPo record);

  int insertSelective(LessonDivideRecordPo record);

  LessonDivideRecordPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LessonDivideRecordPo record);

  int updateByPrimaryKeyWithBLOBs(LessonDivideRecordPo record);

  int updateByPrimaryKey(LessonDivideRecordPo record);

  /**
   * Returns a list, so callers must handle zero or many matches for one user id and role pair.
   */
  List<LessonDivideRecordPo> findLessonDivideRecordWithMoney(Integer userId, Integer userRole);
}
