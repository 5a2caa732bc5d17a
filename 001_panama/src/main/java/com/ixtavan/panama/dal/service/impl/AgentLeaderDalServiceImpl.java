/*
 * Reads and writes agent-to-leader relation rows through one mapper. Null or empty arguments are
 * answered at once without a query. Mapper exceptions are logged and rethrown as DalException by
 * every method except listAgentByLeader. Save chooses insert or update by whether the record
 * already has an id, and delete uses only that id.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentLeaderRelPoMapper;
import com.ixtavan.panama.dal.po.AgentLeaderRelPo;
import com.ixtavan.panama.dal.service.AgentLeaderDalService;
import com.ixtavan.panama.dal.service.DalException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("agentLeaderDalService")
public class AgentLeaderDalServiceImpl implements AgentLeaderDalService {
    private static final Logger log = LoggerFactory.getLogger(AgentLeaderDalServiceImpl.class);

    @Resource(name = "agentLeaderRelMapper")
    private AgentLeaderRelPoMapper agentLeaderRelMapper;

    @Override
    public AgentLeaderRelPo getEffectiveLeader(Integer topAgentId, Integer agentId) {
        // If either id is null, the method returns null without touching the mapper, so callers
        // cannot tell a missing key from a missing relation.
        if (null == topAgentId || null == agentId) {
            return null;
        }

        try {
            return agentLeaderRelMapper.getEffectiveAgentLeader(topAgentId, agentId);
        } catch (Exception ex) {
            // SLF4J takes the trailing exception after the two filled placeholders as the
            // throwable, so the stack trace is logged.
            log.error("encount error, topAgentId:{}, agentId:{}", topAgentId, agentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void saveOrUpdateAgentLeaderRel(AgentLeaderRelPo agentLeaderRelPo) {
        try {
            // A null id marks a new relation to insert; any non-null id is treated as an existing
            // row and updated by primary key.
            if (null == agentLeaderRelPo.getId()) {
                agentLeaderRelMapper.insertSelective(agentLeaderRelPo);
            } else {
                agentLeaderRelMapper.updateByPrimaryKeySelective(agentLeaderRelPo);
            }
        } catch (Exception e) {
            log.error("[agentLeaderDalService][saveOrUpdateAgentLeaderRel][fail to insert or update the agentLeaderRelPo]" + e);
            throw new DalException(e);
        }

    }

    @Override
    public List<AgentLeaderRelPo> getEffectiveAgentLeaders(List<Integer> agentIds) {
        // A null or empty id list returns an immutable empty list without calling the mapper, so
        // callers must not add to the result.
        if (CollectionUtils.isEmpty(agentIds)) {
            return Collections.emptyList();
        }
        try {
            return agentLeaderRelMapper.getEffectiveAgentLeaders(agentIds);
        } catch (Exception ex) {
            log.error("agentIds:{}, exception:{}", agentIds, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public void deleteAgentLeaderRel(AgentLeaderRelPo agentLeaderRelPo) {
        try {
            // Only the id of the passed object is read; its other fields play no part in the
            // delete.
            agentLeaderRelMapper.deleteByPrimaryKey(agentLeaderRelPo.getId());
        } catch (Exception e) {
            log.error("[agentLeaderDalService][deleteAgentLeaderRel][fail to delete the agentLeaderRelPo]" + e);
            throw new DalException(e);
        }
    }
    
    @Override
    public List<AgentLeaderRelPo> listAgentByLeader (Integer topAgentId, Integer leaderAgentId) {
        // There is no try/catch here, so mapper exceptions reach the caller unwrapped and
        // unlogged, unlike the other methods.
        return agentLeaderRelMapper.listAgentByLeader(topAgentId,leaderAgentId);
    }
}
