/*
 * Reads and maintains grade templates, their grades and agent-to-grade links through three
 * mappers. Most methods are one mapper call, wrapped so that any failure is logged with its
 * arguments and rethrown as the unchecked DalException. The write methods make several mapper
 * calls in a row. A template is inserted before its grades so each grade can take the template id,
 * and deletion removes the template and then its grades. The update paths choose per grade between
 * update and insert by whether it already has an id, and nothing here undoes earlier writes when a
 * later one fails.
 */
package com.ixtavan.panama.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.panama.dal.ad.mapper.AgentGradeRelMapper;
import com.ixtavan.panama.dal.ad.mapper.GradeMapper;
import com.ixtavan.panama.dal.ad.mapper.GradeTemplateMapper;
import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.dal.po.GradePo;
import com.ixtavan.panama.dal.po.GradeTemplatePo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.GradeInfoDalService;
import com.google.gson.Gson;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("gradeInfoDalService")
public class GradeInfoDalServiceImpl implements GradeInfoDalService {

    private static final Logger log = LoggerFactory.getLogger(GradeInfoDalServiceImpl.class);

    @Resource(name = "gradeMapper")
    private GradeMapper gradeMapper;

    @Resource(name = "gradeTemplateMapper")
    private GradeTemplateMapper gradeTemplateMapper;

    @Resource(name = "agentGradeRelMapper")
    private AgentGradeRelMapper agentGradeRelMapper;

    /**
     * Static and used only to render the inserted template in an info log; one method uses
     * fastjson instead for a set of ids.
     */
    private static final Gson json = new Gson();

    /**
     * 根据模版id取模版信息
     */
    @Override
    public GradeTemplatePo getGradeTemplateInfoByTemplateId(int templateId) throws DalException {
        try {
            return gradeMapper.getGradeTemplateInfoByTemplateId(templateId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [getGradeTemplateInfoByTemplateId] [encounter error while getGradeTemplateInfoByTemplateId templateId:"
                    + templateId + "," + e);
            throw new DalException(e);
        }
    }

    /**
     * 获取代理商运营等级列表
     */
    @Override
    public List<GradeTemplatePo> findGradeTemplatesByAgentId(int agentId) throws DalException {
        try {
            return gradeMapper.findGradeTemplatesByAgentId(agentId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [findGradeTemplatesByAgentId] [encounter error while findGradeTemplatesByAgentId agentId:"
                    + agentId + "," + e);
            throw new DalException(e);
        }
    }

    /**
     * 新建运营等级，同时插入运营等级细节
     */
    @Override
    public void saveGradeTemplate(GradeTemplatePo gradeTemplatePo) {
        try {
            // The template is inserted first because each grade below reads the template id back
            // from this same object. If the mapper does not fill in the generated id, the grades
            // get a null template id.
            gradeTemplateMapper.insertSelective(gradeTemplatePo);
            log.info("gradeTemplatePo:{}", json.toJson(gradeTemplatePo));
            // A null grade set throws inside the try and surfaces as DalException after the
            // template row is already written; an empty set inserts the template alone.
            Set<GradePo> gradePos = gradeTemplatePo.getGrades();
            for (GradePo gradePo : gradePos) {
                gradePo.setTemplateId(gradeTemplatePo.getId());
                gradeMapper.insertSelective(gradePo);
            }
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [saveGradeTemplate] [encounter error while saveGradeTemplate," + e);
            throw new DalException(e);
        }
    }

    /**
     * 删除运营等级
     */
    @Override
    public void deleteGradeTemplate(int templateId) throws DalException {
        try {
            // The template row goes first, then its grades are found by template id and deleted
            // one by one. CollectionUtils.isEmpty treats a null result like an empty one, so a
            // template with no grades only loses its own row.
            gradeTemplateMapper.deleteByPrimaryKey(templateId);
            List<GradePo> grades = gradeMapper.findByTemplateId(templateId);
            if (!CollectionUtils.isEmpty(grades)) {
                for (GradePo gradePo : grades) {
                    gradeMapper.deleteByPrimaryKey(gradePo.getId());
                }
            }
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [deleteGradeTemplate] [encounter error while deleteGradeTemplate, templateId:"
                    + templateId + "," + e);
            throw new DalException(e);
        }
    }

    /**
     * 保存或更新运营等级
     */
    @Override
    public void saveOrUpdateGradeTemplate(GradeTemplatePo gradeTemplatePo) throws DalException {
        try {
            // The template row is updated before the grades; grades missing from the set are
            // neither updated nor removed.
            gradeTemplateMapper.updateByPrimaryKeySelective(gradeTemplatePo);
            Set<GradePo> gradePos = gradeTemplatePo.getGrades();
            for (GradePo gradePo : gradePos) {
                // An id marks an existing grade to update in place. A grade without one is new and
                // is attached to this template before the insert, e.g. a set holding ids 5 and
                // null updates grade 5 and inserts one grade.
                if (gradePo.getId() != null) {
                    gradeMapper.updateByPrimaryKeySelective(gradePo);
                } else {
                    gradePo.setTemplateId(gradeTemplatePo.getId());
                    gradeMapper.insertSelective(gradePo);
                }
            }
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [saveGradeTemplate] [encounter error while saveGradeTemplate," + e);
            throw new DalException(e);
        }
    }

    @Override
    public void saveOrUpdateGradeTemplatePc(GradeTemplatePo gradeTemplatePo) throws DalException {
        try {
            // A null id means a new template, handled entirely by saveGradeTemplate. Any
            // DalException it throws is caught below and wrapped again, so the cause chain gains
            // one level.
            if (gradeTemplatePo.getId() == null) {
                saveGradeTemplate(gradeTemplatePo);
            } else {
                // For an existing template only its grades are written: the template row is not
                // updated and no grade is inserted, not even one without an id.
                Set<GradePo> gradePos = gradeTemplatePo.getGrades();
                for (GradePo gradePo : gradePos) {
                    gradeMapper.updateByPrimaryKeySelective(gradePo);
                }
            }
        } catch (Exception e) {
            log.error("encounter error while saveGradeTemplate:" + e);
            throw new DalException(e);
        }
    }

    /**
     * 根据运营等级模板id和等级查找比给定等级不大的等级
     */
    @Override
    public List<GradePo> findMinnerGradeByTemplateIdAndLevel(Integer templateId, Integer level) throws DalException {
        try {
            return gradeMapper.findMinnerGradeByTemplateIdAndLevel(templateId, level);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [findGradesByGradeTemplateIdAndLevel] [encounter error while findGradesByGradeTemplateIdAndLevel, templateId:"
                    + templateId + ",level:" + level + "," + e);
            throw new DalException(e);
        }
    }

    /**
     * gradeId is a primitive int, so a caller cannot pass null here.
     */
    @Override
    public GradePo getGradeById(int gradeId) throws DalException {
        try {
            return gradeMapper.selectByPrimaryKey(gradeId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [getGradeById] [encounter error while getGradeById, id:" + gradeId + ","
                    + e);
            throw new DalException(e);
        }
    }

    @Override
    public List<GradeTemplatePo> findGradeTempleteNamesByGradeTemplateIds(Set<Integer> gradeTemplateIdSet) {
        try {
            return gradeTemplateMapper.findGradeTempleteNamesByGradeTemplateIds(gradeTemplateIdSet);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [findGradeTempleteNamesByGradeTemplateIds] [encounter error, templateIds:"
                    + JSON.toJSONString(gradeTemplateIdSet) + "," + e);
            throw new DalException(e);
        }
    }

    @Override
    public AgentGradeRelPo getAgentGradeRelByAgentIdAndSystem(Integer agentId, boolean isSelfSystem) {
        try {
            // The boolean is forwarded as a query parameter together with the agent id; unlike
            // most others, this log line omits the exception text.
            return agentGradeRelMapper.getAgentGradeRelByAgentIdAndSystem(agentId, isSelfSystem);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [getAgentGradeRelByAgentIdAndSystem] [encounter error, agentId:"
                    + agentId + ",isSelfSystem:" + isSelfSystem);
            throw new DalException(e);
        }
    }

    @Override
    public GradeTemplatePo getGradeTemplateByTemplateId(Integer gradeTemplateId) {
        try {
            return gradeTemplateMapper.selectByPrimaryKey(gradeTemplateId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [getGradeTemplateByTemplateId] [encounter error, agentId, id:"
                    + gradeTemplateId);
            throw new DalException(e);
        }
    }

    @Override
    public GradePo getGradeByTemplateIdAndLevel(Integer gradeTemplateId, Integer gradeLevel) {
        try {
            return gradeMapper.getGradeByTemplateIdAndLevel(gradeTemplateId, gradeLevel);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [getGradeByTemplateIdAndLevel] [encounter error, templateId:"
                    + gradeTemplateId + ",level" + gradeLevel + "," + e);
            throw new DalException(e);
        }
    }

    /**
     * 更新整个运营等级模版
     */
    @Override
    public void updateCrossGradeTemplate(Integer gradeTemplateId, Set<GradePo> grades) {
        // A null or empty set logs an error and returns without any write, so the caller gets no
        // signal beyond the log.
        if (CollectionUtils.isEmpty(grades)) {
            log.error("[GradeInfoDalService] [updateCrossGradeTemplate] [grades is empty]");
            return;
        }
        try {
            for (GradePo bo : grades) {
                // A fresh object is built so that only the id, level, name, ratio and the given
                // template id are set on what the mapper receives. Other fields of the incoming
                // grade are left off, and templateId is forced to the method argument even if the
                // grade carries another.
                GradePo gradePo = new GradePo();
                gradePo.setId(bo.getId());
                gradePo.setLevel(bo.getLevel());
                gradePo.setName(bo.getName());
                gradePo.setRatio(bo.getRatio());
                gradePo.setTemplateId(gradeTemplateId);
                gradeMapper.updateByPrimaryKeySelective(gradePo);
            }
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [updateCrossGradeTemplate] [encounter error, templateId:"
                    + gradeTemplateId + "]");
            throw new DalException(e);
        }
    }

    /**
     * 获取模版下面的所有等级
     */
    @Override
    public List<GradePo> getMinnerGradeTemplateInfoByTemplateId(Integer gradeTemplateId) {
        // A null id returns null rather than an empty list, so callers must check for null before
        // iterating.
        if (gradeTemplateId == null) {
            log.error("[GradeInfoDalService] [getMinnerGradeTemplateInfoByTemplateId] [gradeTemplateId is null]");
            return null;
        }
        try {
            return gradeMapper.findByTemplateIdOrderLevel(gradeTemplateId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [updateCrossGradeTemplate] [encounter error, templateId:"
                    + gradeTemplateId + "]");
            throw new DalException(e);
        }
    }

    /**
     * 获取跨系统等级模版
     */
    @Override
    public List<GradeTemplatePo> findCrossGradeTemplatesByAgentId(int agentId) {
        try {
            return gradeMapper.findCrossGradeTemplatesByAgentId(agentId);
        } catch (Exception e) {
            log.error("[GradeInfoDalService] [findCrossGradeTemplatesByAgentId] [encounter error, agentId:" + agentId
                    + "]");
            throw new DalException(e);
        }
    }

    @Override
    public void saveOrUpdateGradeRelPc(List<AgentGradeRelPo> list, boolean isInsert) {
        try {
            // One flag applies to the whole list: every element is either inserted or updated by
            // primary key, never a mix. A null list fails inside the try and becomes DalException.
            if (isInsert) {
                for (AgentGradeRelPo gradeRelPo : list) {
                    agentGradeRelMapper.insertSelective(gradeRelPo);
                }
            } else {
                for (AgentGradeRelPo gradeRelPo : list) {
                    agentGradeRelMapper.updateByPrimaryKeySelective(gradeRelPo);
                }
            }
        } catch (Exception e) {
            // The list is logged through its toString, so how readable the output is depends on
            // the element class.
            log.error("[GradeInfoDalService] [saveOrUpdateGradeRelPc] [encounter error, agentId:" + list + "]");
            throw new DalException(e);
        }

    }

    @Override
    public GradeTemplatePo getCrossGradeTemplateByAgentId(Integer topAgentId) {
        // A null top agent id returns null without touching the database.
        if (topAgentId == null) {
            return null;
        }
        try {
            return gradeTemplateMapper.getCrossGradeTemplateByAgentId(topAgentId);
        } catch (Exception ex) {
            // SLF4J fills the one placeholder with topAgentId and treats the trailing exception as
            // the throwable, so its stack trace is logged.
            log.error("encount error, topAgentId:{},", topAgentId, ex);
            throw new DalException(ex);
        }
    }
}
