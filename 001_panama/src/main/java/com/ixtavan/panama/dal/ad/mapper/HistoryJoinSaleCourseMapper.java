/*
 * MyBatis mapper carrying the @Component name historyJoinSaleCourseMapper, which only inserts rows
 * and reads one back by primary key.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.HistoryJoinSaleCoursePo;

import org.springframework.stereotype.Component;

@Component("historyJoinSaleCourseMapper")
public interface HistoryJoinSaleCourseMapper {
  int insertSelective(HistoryJoinSaleCoursePo record);

  HistoryJoinSaleCoursePo selectByPrimaryKey(Integer id);
}
