/*
 * MyBatis mapper for page visit stats addressed by an agent id, user type and page id triple.
 * updateByKeys returns no count, and getVisitCountByKeys returns a boxed Integer, so a missing row
 * yields null rather than an exception.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentPageVisitStatPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentPageVisitStatMapper")
public interface AgentPageVisitStatMapper {

    AgentPageVisitStatPo selectByKeys(@Param("agentId") Integer agentId, @Param("userType")Integer userType, @Param("pageId")Integer pageId);

    void updateByKeys(@Param("agentId")Integer agentId, @Param("userType")Integer userType, @Param("pageId")Integer pageId);

    Integer getVisitCountByKeys(@Param("agentId") Integer agentId, @Param("userType") Integer userType, @Param("pageId") Integer pageId);

}
