/*
 * MyBatis mapper keyed by a top agent id: insert a WhiteAgentPo, fetch it, delete it, or set its
 * status.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.WhiteAgentPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("whiteAgentMapper")
public interface WhiteAgentPoMapper {
    int insertSelective(WhiteAgentPo record);

    WhiteAgentPo getWhiteAgentByTopAgentId(@Param("topAgentId") Integer topAgentId);

    /**
     * Returns the number of rows removed, so 0 means nothing matched the id.
     */
    int deleteByAgentId(@Param("topAgentId") Integer topAgentId);

    int updateStatus(@Param("topAgentId") Integer topAgentId, @Param("status") Integer status);
}
