/*
 * Mapper named "ushangPausedMapper" with one lookup that returns the UshangPausedPo for an agent
 * id, or null when no row matches.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.UshangPausedPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("ushangPausedMapper")
public interface UshangPausedMapper {
    UshangPausedPo selectByAgentId(@Param("agentId") Integer agentId);
}
