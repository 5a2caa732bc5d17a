/*
 * Serializable record linking an agent to a grade template and level, with a nested GradePo, that
 * can check its own completeness. isValid first requires every field except gradeTemplateName to
 * be non-null. It then asks the nested grade to validate itself, logging a warning and returning
 * false at the first stage that fails. toString lists the fields through their getters and prints
 * the grade with its own toString.
 */
package com.ixtavan.panama.dal.po;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AgentGradeRelPo implements Validatable, Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4436324077754897445L;
    /**
     * Static, so the logger belongs to the class and is not part of the serialized state.
     */
    private static final Logger log = LoggerFactory.getLogger(AgentGradeRelPo.class);
    private Integer id;
    private Integer agentId;
    private Integer gradeTemplateId;
    /**
     * isValid does not check this field, so a relation with a null template name can still pass.
     */
    private String gradeTemplateName;
    private Byte isSelfSystem;
    private Integer level;
    private Date createTime;
    private Date updateTime;
    private GradePo grade;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public Integer getGradeTemplateId() {
        return gradeTemplateId;
    }

    public void setGradeTemplateId(Integer gradeTemplateId) {
        this.gradeTemplateId = gradeTemplateId;
    }

    public String getGradeTemplateName() {
        return gradeTemplateName;
    }

    public void setGradeTemplateName(String gradeTemplateName) {
        this.gradeTemplateName = gradeTemplateName;
    }

    public Byte getIsSelfSystem() {
        return isSelfSystem;
    }

    public void setIsSelfSystem(Byte isSelfSystem) {
        this.isSelfSystem = isSelfSystem;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public GradePo getGrade() {
        return grade;
    }

    public void setGrade(GradePo grade) {
        this.grade = grade;
    }

    @Override
    public boolean isValid() {
        // The null check on grade must come before the grade.isValid() call below; reversing the
        // order would make a missing grade throw NullPointerException instead of returning false.
        if (id == null || agentId == null || gradeTemplateId == null || isSelfSystem == null || level == null || createTime == null || updateTime == null || grade == null) {
            // The values are packed into an Object array so the logger fills the eight
            // placeholders in order.
            log.warn("something is null id[{}] agentId[{}] gradeTemplateId[{}] isSelfSystem[{}] level[{}] createTime[{}] updateTime[{}] grade[{}]", new Object[]{id, agentId, gradeTemplateId, isSelfSystem, level, createTime, updateTime, grade});
            return false;
        }
        if (!grade.isValid()) {
            log.warn("grade is invalid [{}]", grade);
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Null fields print as "null" instead of failing.
        return "AgentGradeRelPo(id=" + this.getId() + ", agentId=" + this.getAgentId() + ", gradeTemplateId=" + this.getGradeTemplateId() + ", gradeTemplateName=" + this.getGradeTemplateName() + ", isSelfSystem=" + this.getIsSelfSystem() + ", level=" + this.getLevel() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", grade=" + this.getGrade() + ")";
    }
}
