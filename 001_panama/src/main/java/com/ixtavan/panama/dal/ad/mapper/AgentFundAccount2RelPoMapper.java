/*
 * MyBatis mapper for AgentFundAccountRelPo rows linking an agent id and account type to a code. It
 * has two writes, a lookup by agent id plus account type, a lookup by a single code, and a batch
 * lookup by a list of codes.
 */
package com.ixtavan.panama.dal.ad.mapper;

import com.ixtavan.panama.dal.po.AgentFundAccountRelPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("agentFundAccount2RelPoMapper")
public interface AgentFundAccount2RelPoMapper {
    int insertSelective(AgentFundAccountRelPo record);

    int updateByPrimaryKeySelective(AgentFundAccountRelPo record);

    /**
     * Both arguments are primitive ints, so a caller holding a null Integer throws on unboxing
     * before the query runs.
     */
    AgentFundAccountRelPo getAgentFundAccountRelByAgentIdAndAccountType(@Param("agentId") int agentId, @Param("accountType") int accountType);

    List<AgentFundAccountRelPo> findAgentIdsByCodes(@Param("codes") List<String> codes);

    AgentFundAccountRelPo getAgentFundAccountRelByCode(@Param("code") String code);
}
