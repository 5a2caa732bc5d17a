/*
 * MyBatis mapper for rank search-rule rows: insert, select, update and delete by primary key, a
 * filtered list and a single lookup by rank id. The bean is named competeRankSearchRuleMapper, not
 * the interface name.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CompeteRankSearchRulePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("competeRankSearchRuleMapper")
public interface CompeteRankSearchRulePoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CompeteRankSearchRulePo record);

    int insertSelective(CompeteRankSearchRulePo record);

    CompeteRankSearchRulePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CompeteRankSearchRulePo record);

    int updateByPrimaryKey(CompeteRankSearchRulePo record);

    /**
     * All four filters are boxed, so any may be passed as null. The statDate is a java.util.Date
     * bound as statDate.
     */
    List<CompeteRankSearchRulePo> getSearchRule(@Param("statDate") Date statDate, @Param("agentId") Integer agentId,
                                               @Param("rankType") Integer rankType, @Param("statType") Integer statType);

    /**
     * The rank id is a String, not an int. The result is null when no row matches, and MyBatis
     * throws if several match.
     */
    CompeteRankSearchRulePo getSearchStatByRankId(@Param("rankId") String rankId);
}
