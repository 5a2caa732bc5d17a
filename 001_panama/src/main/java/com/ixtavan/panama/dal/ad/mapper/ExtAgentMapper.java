/*
 * MyBatis mapper carrying the @Component name extAgentMapper, for ext agent rows: primary-key
 * CRUD, a single lookup by cid, and lookups by lists of mids, accounts and cids.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.ExtAgentPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("extAgentMapper")
public interface ExtAgentMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(ExtAgentPo record);

  int insertSelective(ExtAgentPo record);

  ExtAgentPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(ExtAgentPo record);

  int updateByPrimaryKey(ExtAgentPo record);

  List<ExtAgentPo> selectByMid(@Param("itemList") List<Integer> mids);

  List<ExtAgentPo> selectByAccount(@Param("itemList") List<String> accounts);

  /**
   * Returns null when no row matches, and MyBatis throws if several do.
   */
  ExtAgentPo selectByCid(Integer cid);

  /**
   * The statement sees needCids as itemList.
   */
  List<ExtAgentPo> selectByRoles(@Param("itemList") List<Integer> needCids);

  /**
   * This list is bound as agentIds rather than itemList.
   */
  List<ExtAgentPo> findMidsByCids(@Param("agentIds") List<Integer> cids);

}
