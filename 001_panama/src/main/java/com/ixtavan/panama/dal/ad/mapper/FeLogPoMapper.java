/*
 * MyBatis mapper carrying the @Component name feLogPoMapper, offering only the six primary-key
 * insert, select, update and delete statements for FeLogPo rows.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.FeLogPo;

import org.springframework.stereotype.Component;

@Component("feLogPoMapper")
public interface FeLogPoMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(FeLogPo record);

  int insertSelective(FeLogPo record);

  FeLogPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(FeLogPo record);

  int updateByPrimaryKey(FeLogPo record);

}
