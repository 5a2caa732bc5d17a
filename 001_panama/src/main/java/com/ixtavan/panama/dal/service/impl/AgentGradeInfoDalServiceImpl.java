/*
 * Spring service that wraps two mappers, one for agent-to-grade relations and one for grade
 * templates, behind the AgentGradeInfoDalService interface. Each method passes its arguments to a
 * mapper call, logs any exception, and rethrows it as DalException, so callers deal with a single
 * exception type. Write methods build an AgentGradeRelPo and store the system flag as byte 1 or 0.
 * The two count methods flatten a nested per-level result into a plain level-to-count map.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.AgentGradeRelMapper;
import com.ixtavan.panama.dal.ad.mapper.GradeTemplateMapper;
import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;
import com.ixtavan.panama.dal.service.AgentGradeInfoDalService;
import com.ixtavan.panama.dal.service.DalException;
import com.beust.jcommander.internal.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("agentGradeInfoDalService")
public class AgentGradeInfoDalServiceImpl implements AgentGradeInfoDalService {
    private static final Logger log = LoggerFactory.getLogger(AgentGradeInfoDalServiceImpl.class);

    /**
     * Injected by bean name rather than by type; both mapper fields are set by the container and
     * shared by every call on this singleton.
     */
    @Resource(name = "agentGradeRelMapper")
    private AgentGradeRelMapper agentGradeRelMapper;

    @Resource(name = "gradeTemplateMapper")
    private GradeTemplateMapper gradeTemplateMapper;
    
    @Override
    public int getUseGradeTemplateAgentCountByTemplateId(int templateId) {
        try {
            // Returns how many agents the mapper reports as using the given template; the
            // primitive int parameter means a null id cannot reach here.
            return agentGradeRelMapper.getUseGradeTemplateAgentCountByTemplateId(templateId);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [findUseGradeTemplateAgentCountByTemplateId] [encounter error while findUseGradeTemplateAgentCountByTemplateId templateId:" + templateId + "," + e);
            throw new DalException(e);
        }
    }
    @Override
    public AgentGradeRelPo getAgentGradeRelByAgentId(Integer agentId, boolean isSelfSystem) {
        try {
            return agentGradeRelMapper.getAgentGradeRelByAgentId(agentId, isSelfSystem);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [getAgentGradeRelByAgentId] [encounter error while getAgentGradeRelByAgentId agentId:" + agentId + ", isSelfSystem:"+isSelfSystem  + "," + e);
            throw new DalException(e);
        }
    }
    @Override
    public List<AgentGradeRelPo> findAgentGradeInfoByAgentId(Integer agentId, Boolean isSelfSystem) {
        try {
            return agentGradeRelMapper.findAgentGradeInfoByAgentId(agentId, isSelfSystem);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [findAgentGradeInfoByAgentId] [encounter error while findAgentGradeInfoByAgentId agentId:" + agentId + "," + e);
            throw new DalException(e);
        }
    }

    @Override
    public void addAgentGradeInfo(Integer agentId, Integer templateId, Integer level, Boolean isSelfSystem) {
        // The PO is built outside the try, so only the insert's failures become DalException.
        AgentGradeRelPo agentGradePo = new AgentGradeRelPo();
        agentGradePo.setAgentId(agentId);
        agentGradePo.setGradeTemplateId(templateId);
        // Unboxing a null isSelfSystem throws NullPointerException here, before the try, so it
        // reaches the caller unwrapped rather than as DalException.
        agentGradePo.setIsSelfSystem((byte) (isSelfSystem ? 1 : 0));
        agentGradePo.setLevel(level);
        try {
            agentGradeRelMapper.insertSelective(agentGradePo);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [addAgentGradeInfo] [encounter error while addAgentGradeInfo," + e);
            throw new DalException(e);
        }
    }
    @Override
    public void updateAgentGradeInfo(Integer agentId, Integer templateId, int level, boolean isSelfSystem) {
        AgentGradeRelPo agentGradePo = new AgentGradeRelPo();
        agentGradePo.setAgentId(agentId);
        agentGradePo.setGradeTemplateId(templateId);
        // The flag is computed once so that the delete and the insert both use the same system
        // type.
        byte systemType = (byte) (isSelfSystem ? 1 : 0);
        agentGradePo.setIsSelfSystem(systemType);
        agentGradePo.setLevel(level);
        // Existing rows for this agent and system type are deleted, then the new row is inserted;
        // the method itself declares no transaction around the two calls.
        try {
            //先删除，再插入
            agentGradeRelMapper.deleteAgentGradeByAgentIdAndSystemType(agentId, systemType);
            agentGradeRelMapper.insertSelective(agentGradePo);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [addAgentGradeInfo] [encounter error while addAgentGradeInfo," + e);
            throw new DalException(e);
        }
    }
    @Override
    public GradeTemplatePo getGradeTemplatePoById(Integer id) {
        try {
            return gradeTemplateMapper.selectByPrimaryKey(id);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [getGradeTemplatePoById] [encounter error while getGradeTemplatePoById," + e);
            throw new DalException(e);
        }
    }
    @Override
    public GradeTemplatePo getGradeTemplatePoByAgentId(Integer agentId) {
        try {
            // The loop returns the first template in list order whose usedTo is 0; for usedTo
            // values [1, 0, 0] it returns the second entry.
            List<GradeTemplatePo> gradeTemplatePoList = gradeTemplateMapper.findGradeTemplatesByAgentId(agentId);
            for(GradeTemplatePo gradeTemplatePo : gradeTemplatePoList){
                if(gradeTemplatePo.getUsedTo() == (byte)0){
                    return gradeTemplatePo;
                }
            }
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [getGradeTemplatePoById] [encounter error while getGradeTemplatePoById," + e);
            throw new DalException(e);
        }
        // Reached when the list is empty or no entry has usedTo 0, so callers must handle null.
        return null;
    }
    @Override
    public List<AgentGradeRelPo> findAgentGradeInfoByAgentIds(Collection<Integer> agentIds, Integer isSelfSystem) {
        // A null or empty collection returns an immutable empty list without querying, so the
        // mapper never receives an empty id set.
        if (CollectionUtils.isEmpty(agentIds)) {
            return Collections.emptyList();
        }
        try {
            return agentGradeRelMapper.findAgentGradeInfoByAgentIds(agentIds, isSelfSystem);
        } catch (Exception e) {
            log.error("[AgentInfoDalService] [findAgentGradeInfoByAgentIds] [encounter error while findAgentGradeInfoByAgentIds agentId:" + agentIds + "," + e);
            throw new DalException(e);
        }
    }

    @Override
    public Map<Integer, Integer> countByLevel(Integer topAgentId) {
        try {
            // The mapper returns a map keyed by level whose values are row maps carrying a Long
            // under "ukeCount".
            Map<Integer, Map<String, Long>> map = agentGradeRelMapper.countByLevel(topAgentId);
            Map<Integer, Integer> result = Maps.newHashMap();
            for (Integer level : map.keySet()) {
                // For a mapper result of {2: {ukeCount: 5}}, the output is {2: 5}. intValue
                // narrows the Long, and a row without "ukeCount" throws NullPointerException,
                // which is wrapped as DalException.
                result.put(level, map.get(level).get("ukeCount").intValue());
            }
            return result;
        } catch (Exception e) {
            log.error("encounter error while countByLevel agentId:" + topAgentId + "," + e);
            throw new DalException(e);
        }

    }

    @Override
    public Map<Integer, Integer> countByLevelUnderLeader(Integer leaderId) {
        try {
            // Same flattening as countByLevel, but the mapper scopes the rows by leaderId instead
            // of topAgentId.
            Map<Integer, Map<String, Long>> map = agentGradeRelMapper.countByLevelUnderLeader(leaderId);
            Map<Integer, Integer> result = Maps.newHashMap();
            for (Integer level : map.keySet()) {
                // Each level's "ukeCount" Long becomes an Integer; a missing key fails the whole
                // call through the catch below.
                result.put(level, map.get(level).get("ukeCount").intValue());
            }
            return result;
        } catch (Exception e) {
            log.error("encounter error, agentId:" + leaderId + "," + e);
            throw new DalException(e);
        }
    }

}
