/*
 * MyBatis mapper carrying the @Component name launchMapper, for launch rows, with primary-key CRUD
 * and a batch lookup by ad group ids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.LaunchPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("launchMapper")
public interface LaunchMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(LaunchPo record);

  int insertSelective(LaunchPo record);

  LaunchPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(LaunchPo record);

  int updateByPrimaryKey(LaunchPo record);

  /**
   * The statement sees the list as adGroupIds, and when no id matches the result is an empty list,
   * not null.
   */
  List<LaunchPo> findLaunchPosByAdGroupIds(@Param("adGroupIds") List<Integer> adGroupIds);
}
