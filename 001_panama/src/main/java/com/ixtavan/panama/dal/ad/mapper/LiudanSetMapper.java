/*
 * MyBatis mapper carrying the @Component name liudanSetMapper, offering only the six primary-key
 * insert, select, update and delete statements for LiudanSetPo rows.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LiudanSetPo;

import org.springframework.stereotype.Component;

@Component("liudanSetMapper")
public interface LiudanSetMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LiudanSetPo record);

  int insertSelective(LiudanSetPo record);

  LiudanSetPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LiudanSetPo record);

  int updateByPrimaryKey(LiudanSetPo record);

}
