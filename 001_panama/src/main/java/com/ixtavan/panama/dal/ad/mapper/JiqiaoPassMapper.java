/*
 * MyBatis mapper carrying the @Component name jiqiaoPassMapper, with primary-key CRUD for
 * JiqiaoPass rows and one lookup by course number.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.JiqiaoPass;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("jiqiaoPassMapper")
public interface JiqiaoPassMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(JiqiaoPass record);

  int insertSelective(JiqiaoPass record);

  JiqiaoPass selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(JiqiaoPass record);

  int updateByPrimaryKey(JiqiaoPass record);

  /**
   * The course number is a String here, while the other mappers pass course numbers as Long.
   */
  JiqiaoPass getPass(@Param("courseNumber") String courseNumber);

}
