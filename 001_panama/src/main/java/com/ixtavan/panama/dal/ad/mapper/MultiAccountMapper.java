/*
 * MyBatis mapper carrying the @Component name multiAccountMapper, for account rows. It has
 * primary-key CRUD, one lookup by account id and type, and a paged list with its total by agent
 * id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.MultiAccountPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("multiAccountMapper")
public interface MultiAccountMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(MultiAccountPo record);

  int insertSelective(MultiAccountPo record);

  MultiAccountPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(MultiAccountPo record);

  int updateByPrimaryKey(MultiAccountPo record);

  /**
   * Returns null when no row has this id and type, and MyBatis throws on several.
   */
  MultiAccountPo getPoByAccountIdAndType(@Param("accountId") String accountId, @Param("accountType") Integer accountType);

  /**
   * The paging bounds here are named begin and end, not begin and size as in the other mappers.
   */
  List<MultiAccountPo> getPoByAgentId(@Param("agentId") Integer agentId, @Param("begin") Integer begin,
      @Param("end") Integer end);

  /**
   * Primitive int: a null from the statement makes MyBatis throw.
   */
  int getToTalNumberOfAccountByAgentId(@Param("agentId") Integer agentId);

}
