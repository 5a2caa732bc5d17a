/*
 * Builds the agent chain for agentId as AgentDto objects: loads the agent, parses its agentPath
 * into ancestor ids, appends agentId itself, batch-loads all those agents and emits them in path
 * order. queryAll switches both lookups to the variants that also return deleted agents. A missing
 * agent anywhere yields an empty list plus an error log, so callers see either a complete chain or
 * none.
 */
package com.ixtavan.panama.divide.facade;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.dal.service.AgentInfoDalService;
import com.ixtavan.panama.facade.dto.AgentDto;
import com.ixtavan.panama.facade.service.AgentService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 代理商链：从顶级代理(agent_path首位)到agentId；queryAll时包含已删除的代理商，链不完整时返回空链
 */
@Service("agentService")
public class AgentServiceImpl implements AgentService {
    private static final Logger log = LoggerFactory.getLogger(AgentServiceImpl.class);

    @Resource
    private AgentInfoDalService agentInfoDalService;

    @Override
    public List<AgentDto> queryTree(int agentId, boolean queryAll) {
        List<AgentDto> tree = new LinkedList<>();
        AgentPo agent = queryAll ? agentInfoDalService.getAgentWhetherDelOrNot(agentId) : agentInfoDalService.findAgentById(agentId);
        if (agent == null) {
            log.error("[agent not found] agentId[{}] queryAll[{}]", agentId, queryAll);
            return tree;
        }
        // agent_path: 上级代理商id, 如 /1/2
        List<Integer> ids = new LinkedList<>();
        // Empty pieces from the leading or a doubled slash are skipped; for example path "/1/2"
        // for agent 5 gives ids [1, 2, 5]. A non-numeric piece throws NumberFormatException.
        for (String id : agent.getAgentPath().split("/")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        ids.add(agentId);
        List<AgentPo> agents = queryAll ? agentInfoDalService.findAgentsByIdsWhetherDelOrNot(ids) : agentInfoDalService.findAgentsByIds(ids);
        // Indexing by id lets the loop below restore path order regardless of the order the batch
        // query returns rows in.
        Map<Integer, AgentPo> id2Agent = new HashMap<>();
        for (AgentPo po : agents) {
            id2Agent.put(po.getId(), po);
        }
        // One missing id aborts with a fresh empty list, discarding the entries already built for
        // earlier ids.
        for (Integer id : ids) {
            AgentPo po = id2Agent.get(id);
            if (po == null) {
                log.error("[agent tree broken] agentId[{}] missing[{}]", agentId, id);
                return new LinkedList<>();
            }
            AgentDto agentDto = new AgentDto();
            agentDto.setAgentId(po.getId());
            // selfClosed is true only when isSelfSystem equals 1; null or any other value gives
            // false.
            agentDto.setSelfClosed(po.getIsSelfSystem() != null && po.getIsSelfSystem() == 1);
            agentDto.setUserId(po.getUserId());
            agentDto.setUserRole(po.getUserRole());
            agentDto.setTechServiceFeeRatio(po.getTechServiceFeeRatio());
            agentDto.setOfflineTechServiceFeeRatio(po.getOfflineTechServiceFeeRatio());
            tree.add(agentDto);
        }
        return tree;
    }
}
