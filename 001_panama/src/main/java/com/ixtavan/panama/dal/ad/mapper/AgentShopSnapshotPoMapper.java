/*
 * Provides by-id operations on AgentShopSnapshotPo records and a list lookup of snapshots for a
 * top-level agent id.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentShopSnapshotPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentShopSnapshotMapper")
public interface AgentShopSnapshotPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AgentShopSnapshotPo record);

    int insertSelective(AgentShopSnapshotPo record);

    AgentShopSnapshotPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AgentShopSnapshotPo record);

    int updateByPrimaryKey(AgentShopSnapshotPo record);

    /**
     * The method name says agent id, but the statement must use the bound name topAgentId.
     */
    List<AgentShopSnapshotPo> getShopPoByAgentId(@Param("topAgentId") Integer topAgentId);
}
