/*
 * Holds one course-developer entry (agent id, mid, role and two ratios), built either from an
 * ExtAgentPo row or from explicit values. isValid accepts it only when every field is set, the
 * role is in CourseDevRole.COURSE_DEV_ROLE_SET and both ratios are zero or more.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.dal.po.ExtAgentPo;
import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.constant.CourseDevRole;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourseDevModel implements Validatable, Serializable {

    private Integer agentId;
    private Integer mid;
    private Integer role;
    private Double course_developer_ratio;
    private Double ext_course_developer_ratio;

    public CourseDevModel() {
    }

    public CourseDevModel(ExtAgentPo extChannelPo) {
        this.agentId = extChannelPo.getCid();
        this.mid = extChannelPo.getMid();
        this.role = extChannelPo.getRole();
        // doubleValue() is called straight on the row's ratio getters, so a null ratio in the row
        // throws here; the agent id is taken from the row's cid.
        this.course_developer_ratio = extChannelPo.getCourseDeveloperRatio().doubleValue();
        this.ext_course_developer_ratio = extChannelPo.getExtCourseDeveloperRatio().doubleValue();
    }

    public CourseDevModel(Integer agentId, Integer mid, Integer role, Double course_developer_ratio, Double ext_course_developer_ratio) {
        this.agentId = agentId;
        this.mid = mid;
        this.role = role;
        this.course_developer_ratio = course_developer_ratio;
        this.ext_course_developer_ratio = ext_course_developer_ratio;
    }

    public boolean isValid() {
        if (agentId == null) {
            return false;
        }
        if (mid == null) {
            return false;
        }
        if (role == null || !CourseDevRole.COURSE_DEV_ROLE_SET.contains(role)) {
            return false;
        }
        // No upper bound is checked: a ratio of 0 or 2.5 passes, -0.1 fails.
        if (course_developer_ratio == null || course_developer_ratio < 0) {
            return false;
        }
        if (ext_course_developer_ratio == null || ext_course_developer_ratio < 0) {
            return false;
        }
        return true;
    }

}
