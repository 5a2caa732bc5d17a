/*
 * MyBatis mapper carrying the @Component name lessonRecordMapper, for lesson record rows, with
 * primary-key CRUD and one money lookup by purchase id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LessonRecordPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("lessonRecordMapper")
public interface LessonRecordMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LessonRecordPo record);

  int insertSelective(LessonRecordPo record);

  LessonRecordPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LessonRecordPo record);

  int updateByPrimaryKey(LessonRecordPo record);

  /**
   * Primitive double return: if the statement yields null, for example when no row matches,
   * MyBatis throws instead of returning zero.
   */
  double getPayClearMoneyByPurchaseId(@Param("purchaseId") Long purchaseId);

}
