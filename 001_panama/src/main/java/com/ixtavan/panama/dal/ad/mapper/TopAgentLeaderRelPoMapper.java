/*
 * Mapper named "topAgentLeaderRelMapper" for TopAgentLeaderRelPo rows, queried by top agent id and
 * leader agent ids. Beyond primary-key reads and writes, it reads one relation for a given pair of
 * agents, the relations for a list of leaders or for one top agent, and a count for a top agent.
 * It also inserts a list of rows in one call.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("topAgentLeaderRelMapper")
public interface TopAgentLeaderRelPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TopAgentLeaderRelPo record);

    int insertSelective(TopAgentLeaderRelPo record);

    TopAgentLeaderRelPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TopAgentLeaderRelPo record);

    int updateByPrimaryKey(TopAgentLeaderRelPo record);

    TopAgentLeaderRelPo getEffectiveAgentLeaderRatio(@Param("topAgentId") Integer topAgentId,
                                                                            @Param("leaderAgentId")Integer leaderAgentId);

    List<TopAgentLeaderRelPo> getEffectiveAgentLeaders(@Param("leaderAgentIds") List<Integer> leaderAgentIds);

    List<TopAgentLeaderRelPo> getLeadersByTopAgent(@Param("topAgentId") Integer topAgentId);

    int getEffectiveLeaderCnt(@Param("topAgentId") Integer topAgentId);

    /**
     * The Java name leaderPos is bound as list, which is the name the SQL iterates.
     */
    void insertList(@Param("list") List<TopAgentLeaderRelPo> leaderPos);
}
