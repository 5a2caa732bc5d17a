/*
 * Carries the inputs for one course divide: course number and type, user and role, platform and
 * teacher ratios, VIP flags, a channel ratio and the nested course-developer entry. isValid
 * requires the four identifiers, non-negative platform and teacher ratios and a valid
 * CourseDevModel; hasUserModel checks only the identifiers.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourseModel implements Validatable, Serializable {

    private Long number;
    private Integer type;

    private Integer userId;
    private Integer userRole;

    private Double platformDivideRatio;
    private Double teacherDivideRatio;
    /**
     * isValid checks neither VIP flag nor channelDivideRatio.
     */
    private boolean isVipUser;
    private boolean isVipCourse;

    private Double channelDivideRatio;

    private CourseDevModel courseDevModel;

    @Override
    public boolean isValid() {
        if (number == null) {
            return false;
        }
        if (type == null) {
            return false;
        }

        if (userId == null) {
            return false;
        }
        if (userRole == null) {
            return false;
        }

        if (platformDivideRatio == null || platformDivideRatio < 0) {
            return false;
        }
        if (teacherDivideRatio == null || teacherDivideRatio < 0) {
            return false;
        }

        if (courseDevModel == null || !courseDevModel.isValid()) {
            return false;
        }

        return true;
    }

    /**
     * A model with null ratios or no courseDevModel can still return true here.
     */
    public boolean hasUserModel() {
        if (number == null) {
            return false;
        }
        if (type == null) {
            return false;
        }

        if (userId == null) {
            return false;
        }
        if (userRole == null) {
            return false;
        }
        return true;
    }

}
