/*
 * MyBatis mapper for rank-average configuration rows: insert, select, update and delete by primary
 * key, plus two queries. The bean is named competeRankAverageMapper, which differs from the
 * interface name, so injection by name must use that value.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.CompeteRankAverageConfPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("competeRankAverageMapper")
public interface CompeteRankAverageConfPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CompeteRankAverageConfPo record);

    int insertSelective(CompeteRankAverageConfPo record);

    CompeteRankAverageConfPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CompeteRankAverageConfPo record);

    int updateByPrimaryKey(CompeteRankAverageConfPo record);

    /**
     * Single-row result keyed by role type and stat type. It is null on no match and throws if
     * more than one row matches.
     */
    CompeteRankAverageConfPo getTotalRankNum(@Param("roleType") Integer roleType, @Param("statType") Integer statType);

    /**
     * The stat types are a list bound as statTypeList, alongside one rank type. Returns an empty
     * list when nothing matches.
     */
    List<CompeteRankAverageConfPo> getAverageCompeteDataConfList(@Param("rankType") Integer rankType, @Param("statTypeList") List<Integer> statTypeList);
}
