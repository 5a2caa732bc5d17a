/*
 * Reads and writes top-agent/leader relationship rows through two injected mappers. One mapper
 * maps an agent to its effective leader, and the other holds that leader's ratio record under a
 * top agent. getAgentLeaderRatio chains the two, first resolving the agent's leader and then
 * fetching that leader's record. getAgentLeader runs only the second step, for when the leader id
 * is already known. Null ids or empty lists return null or an empty list before any query. Mapper
 * failures inside the try blocks are logged and rethrown as DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentLeaderRelPoMapper;
import com.ixtavan.panama.dal.ad.mapper.TopAgentLeaderRelPoMapper;
import com.ixtavan.panama.dal.po.AgentLeaderRelPo;
import com.ixtavan.panama.dal.po.TopAgentLeaderRelPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.TopAgentLeaderRelDalService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("topAgentLeaderRelDalService")
public class TopAgentLeaderRelDalServiceImpl implements TopAgentLeaderRelDalService {
    private static final Logger log = LoggerFactory.getLogger(TopAgentLeaderRelDalServiceImpl.class);
    /**
     * Injected by bean name and used only by getAgentLeaderRatio, to find which leader an agent
     * belongs to.
     */
    @Resource(name = "agentLeaderRelMapper")
    private AgentLeaderRelPoMapper agentLeaderRelMapper;
    @Resource(name = "topAgentLeaderRelMapper")
    private TopAgentLeaderRelPoMapper topAgentLeaderRelMapper;

    /**
     * Two-step lookup. For example, agent 42 under top agent 7 resolves to leader 15, and the
     * record for (7, 15) is returned. If agent 42 has no effective leader, null is returned and
     * the second query never runs.
     */
    @Override
    public TopAgentLeaderRelPo getAgentLeaderRatio(Integer topAgentId, Integer agentId) {
        if (null == topAgentId || null == agentId) {
            return null;
        }
        try {
            // 获取该代理商的所属团队长
            AgentLeaderRelPo agentLeaderRelPo = agentLeaderRelMapper.getEffectiveAgentLeader(topAgentId, agentId);
            if (agentLeaderRelPo == null) {
                return null;
            }
            // 获取该代理商的所属团队长的分成比例
            return topAgentLeaderRelMapper.getEffectiveAgentLeaderRatio(topAgentId, agentLeaderRelPo.getLeaderAgentId());
        } catch (Exception ex) {
            // The exception follows the arguments that fill both placeholders, so SLF4J treats it
            // as the throwable and logs its stack trace.
            log.error("encount error, topAgentId:{}, agentId:{}", topAgentId, agentId, ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<TopAgentLeaderRelPo> getEffectiveAgentLeaders(List<Integer> leaderAgentIds) {
        if (CollectionUtils.isEmpty(leaderAgentIds)) {
            return Collections.emptyList();
        }
        try {
            return topAgentLeaderRelMapper.getEffectiveAgentLeaders(leaderAgentIds);
        } catch (Exception ex) {
            log.error("leaderAgentIds:{},exception:{}", leaderAgentIds, ex);
            throw new DalException(ex);
        }
    }

    /**
     * topAgentId goes to the mapper without a null check. There is no try block here, so a mapper
     * exception reaches the caller as thrown rather than wrapped in DalException.
     */
    @Override
    public int getLeaderCnt(Integer topAgentId) {
        return topAgentLeaderRelMapper.getEffectiveLeaderCnt(topAgentId);
    }

    /**
     * A null id means a new row, so it inserts. Any id updates the row with that primary key.
     */
    @Override
    public void saveOrUpdateTopAgentLeaderRelDal(TopAgentLeaderRelPo topAgentLeaderRelPo) {
        try {
            if (null == topAgentLeaderRelPo.getId()) { //插入新的数据
                topAgentLeaderRelMapper.insertSelective(topAgentLeaderRelPo);
            } else {//更新已有的数据
                topAgentLeaderRelMapper.updateByPrimaryKeySelective(topAgentLeaderRelPo);
            }
        } catch (Exception e) {
            log.error("[topAgentLeaderRelDalService][saveOrUpdateTopAgentLeaderRelDal][fail to insert or update the topAgentLeaderRelPo]:" + e);
            throw new DalException(e);
        }
    }

    /**
     * Only the record's id is read. The delete is keyed by primary key alone.
     */
    @Override
    public void delectTopAgentLeaderRelDal(TopAgentLeaderRelPo topAgentLeaderRelPo) {

        try {
            topAgentLeaderRelMapper.deleteByPrimaryKey(topAgentLeaderRelPo.getId());
        } catch (Exception e) {
            log.error("[topAgentLeaderRelDalService][delectTopAgentLeaderRelDal][fail to delete the topAgentLeaderRelPo]:" + e);
            throw new DalException(e);
        }
    }

    /**
     * Uses the same mapper query as the second step of getAgentLeaderRatio, with the caller
     * supplying the leader id directly.
     */
    @Override
    public TopAgentLeaderRelPo getAgentLeader(Integer topAgentId, Integer leaderId) {
        if (null == topAgentId || null == leaderId) {
            return null;
        }
        try {
            return topAgentLeaderRelMapper.getEffectiveAgentLeaderRatio(topAgentId, leaderId);
        } catch (Exception ex) {
            log.error("encount error, topAgentId:{}, agentId:{}", topAgentId, leaderId, ex);
            throw new DalException(ex);
        }
    }

}
