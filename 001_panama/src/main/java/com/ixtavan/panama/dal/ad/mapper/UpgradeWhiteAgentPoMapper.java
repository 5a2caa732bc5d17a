/*
 * Mapper named "upgradeWhiteAgentMapper" for UpgradeWhiteAgentPo rows, offering primary-key reads
 * and writes plus a single-row lookup by agent.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UpgradeWhiteAgentPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("upgradeWhiteAgentMapper")
public interface UpgradeWhiteAgentPoMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(UpgradeWhiteAgentPo record);

    int insertSelective(UpgradeWhiteAgentPo record);

    UpgradeWhiteAgentPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(UpgradeWhiteAgentPo record);

    int updateByPrimaryKey(UpgradeWhiteAgentPo record);

    /**
     * The method name says agent id, but the parameter is bound as topAgentId, so the SQL sees
     * only that name.
     */
    UpgradeWhiteAgentPo getByAgentId(@Param("topAgentId") Integer topAgentId);
}
