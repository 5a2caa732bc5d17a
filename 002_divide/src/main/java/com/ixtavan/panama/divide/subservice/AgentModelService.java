/*
 * Turns agent ids or AgentDto chains into AgentModel chains carrying grade data, and can splice a
 * team leader into a chain.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.facade.dto.AgentDto;

import java.util.List;

/**
 * 代理商模型服务
 */
public interface AgentModelService {

    /**
     * 代理商链(根 -> agentId)，特殊渠道返回空链；链无效时抛出BizException
     */
    List<AgentModel> strictQuery(int agentId) throws CustomException;

    /**
     * Unlike strictQuery, the implementation makes no validity check and skips null entries,
     * keeping input order.
     */
    List<AgentModel> query(List<AgentDto> agentDtoList) throws CustomException;

    /**
     * 团队长加入代理商链(末级代理之前)
     */
    List<AgentModel> addLeaderAgentModel(List<AgentModel> agentModelList, TopAgentLeaderRelPo topAgentLeaderRelPo) throws CustomException;
}
