/*
 * Builds AgentModel chains. strictQuery returns an empty list for special channel ids; otherwise
 * it asks AgentService for the non-deleted chain and passes it to query, which attaches each
 * agent's normal and closed grade relation from GradeInfoDalService. The result is then compacted
 * and validated, with BizException on failure. addLeaderAgentModel loads a leader agent the same
 * way and inserts it just before the last chain entry.
 */
package com.ixtavan.panama.divide.subservice;

import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.dal.service.GradeInfoDalService;
import com.ixtavan.panama.divide.api.constant.SpecialAgentId;
import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.bo.AgentModel;
import com.ixtavan.panama.facade.dto.AgentDto;
import com.ixtavan.panama.facade.service.AgentService;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AgentModelServiceImpl implements AgentModelService {
    private static final Logger log = LoggerFactory.getLogger(AgentModelServiceImpl.class);

    @Resource
    private AgentService agentService;

    @Resource
    private GradeInfoDalService gradeInfoDalService;

    @Override
    public List<AgentModel> strictQuery(int agentId) throws CustomException {
        if (SpecialAgentId.AGENT_ID_SET.contains(agentId)) {
            return new LinkedList<>();
        }
        List<AgentDto> agentDtoList = agentService.queryTree(agentId, false);
        // AgentServiceImpl returns an empty list for a missing agent or a broken chain, so both
        // cases end in a BizException here.
        if (ListUtil.isBlank(agentDtoList)) {
            log.error("{} [agentDtoList is empty] agentId[{}]", "[BIZ_ERROR]", agentId);
            throw new BizException();
        }
        return ListUtil.compactAndValidate(query(agentDtoList), new BizException(),
                getClass().getSimpleName(), "strictQuery", "agentModelList");
    }

    @Override
    public List<AgentModel> query(List<AgentDto> agentDtoList) throws CustomException {
        List<AgentModel> agentModelList = new LinkedList<>();
        for (AgentDto agentDto : ListUtil.compact(agentDtoList)) {
            AgentModel agentModel = new AgentModel();
            agentModel.setAgentDto(agentDto);
            // Two lookups per agent, false for the normal-system grade and true for the
            // closed-system grade, so a chain of n agents costs 2n calls.
            agentModel.setNormal(gradeInfoDalService.getAgentGradeRelByAgentIdAndSystem(agentDto.getAgentId(), false));
            agentModel.setClosed(gradeInfoDalService.getAgentGradeRelByAgentIdAndSystem(agentDto.getAgentId(), true));
            agentModelList.add(agentModel);
        }
        return agentModelList;
    }

    @Override
    public List<AgentModel> addLeaderAgentModel(List<AgentModel> agentModelList, TopAgentLeaderRelPo topAgentLeaderRelPo) throws CustomException {
        // 团队长位于友商与末级代理之间
        if (topAgentLeaderRelPo == null || agentModelList.size() < 3) {
            return agentModelList;
        }
        Integer leaderAgentId = topAgentLeaderRelPo.getLeaderAgentId();
        // If the leader is already in the chain nothing is added, so no agent appears twice.
        for (AgentModel agentModel : agentModelList) {
            if (agentModel.getAgentDto().getAgentId().equals(leaderAgentId)) {
                return agentModelList;
            }
        }
        List<AgentDto> leaderTree = agentService.queryTree(leaderAgentId, false);
        if (ListUtil.isBlank(leaderTree)) {
            log.error("{} [leader not found] topAgentLeaderRelPo[{}]", "[BIZ_ERROR]", LogUtil.toString(topAgentLeaderRelPo));
            throw new BizException();
        }
        // Only the leader's own entry, the last element of its tree, is kept; its ancestors are
        // dropped.
        List<AgentModel> leader = query(leaderTree.subList(leaderTree.size() - 1, leaderTree.size()));
        // Copies before inserting so the caller's list is untouched; e.g. chain [A, B, C] with
        // leader L becomes [A, B, L, C].
        List<AgentModel> result = new LinkedList<>(agentModelList);
        result.add(result.size() - 1, leader.get(0));
        return result;
    }
}
