/*
 * Gives single-row access to AgentShopPo records by Integer id, plus lookups by agent id for a
 * shop list and for one update timestamp.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentShopPo;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component("agentShopPoMapper")
public interface AgentShopPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentShopPo record);

    int insertSelective(AgentShopPo record);

    AgentShopPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentShopPo record);

    int updateByPrimaryKey(AgentShopPo record);

    /**
     * The parameter is named id but carries an agent id; with a single unannotated argument
     * MyBatis lets the statement refer to it by any name.
     */
    List<AgentShopPo> findShopPoByAgentId(Integer id);

    /**
     * Returns a single Date, so the statement must yield at most one row.
     */
    Date getAgentShopUpdateTime(Integer agentId);
}
