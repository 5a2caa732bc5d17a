/*
 * Holds the parts of a channel descriptor and checks them before use. isValid first requires key,
 * version, type and ownership type to be set and within their allowed sets, then applies per-type
 * rules on agentId, studentNumbers and courseNumber. toNormalChannelStr joins the fields into one
 * underscore-separated string, so it should run only on a model that passed isValid.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.BizConstant;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import com.ixtavan.panama.divide.api.util.ListUtil;
import com.ixtavan.panama.divide.constant.CHVersion;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CHModel implements Validatable, Serializable {

    /**
     * isValid accepts a model only when its key equals this constant exactly.
     */
    private static final String KEY = "um";

    private String key;
    private Integer version;
    private Integer type;
    private Integer ownershipType;
    private Integer agentId;
    private List<Long> studentNumbers;
    private Long courseNumber;

    @Override
    public boolean isValid() {
        if (key == null || !KEY.equals(key)) {
            return false;
        }
        if (version == null || !CHVersion.VERSION_SET.contains(version)) {
            return false;
        }
        if (type == null || !CHType.TYPE_SET.contains(type)) {
            return false;
        }
        if (ownershipType == null || !OwnershipType.TYPE_SET.contains(ownershipType)) {
            return false;
        }
        // Types in the agent-required set are rejected without an agentId, while other types may
        // leave it null.
        if (CHType.TYPE_SET_4_NEED_AGENTID.contains(type) && agentId == null) {
            return false;
        }
        // A student share needs a non-empty student list of at most STUDENT_NUM_MAX entries.
        if (type.intValue() == CHType.STUDENT_SHARE && (ListUtil.isBlank(studentNumbers) || studentNumbers.size() > BizConstant.STUDENT_NUM_MAX)) {
            return false;
        }
        // A mixture may omit the student list, but a list that is present is still capped at
        // STUDENT_NUM_MAX.
        if (type.intValue() == CHType.AGENT_STUDENT_MIXTURE && studentNumbers != null && studentNumbers.size() > BizConstant.STUDENT_NUM_MAX) {
            return false;
        }
        // A reward names exactly one student and a course number.
        if (type.intValue() == CHType.STUDENT_REWARD && (
                ListUtil.isBlank(studentNumbers)
                        || studentNumbers.size() != 1
                        || courseNumber == null
        )) {
            return false;
        }
        return true;
    }

    public String toNormalChannelStr() {
        String chStr = key + "_" + version + "_" + type;
        // Unboxes ownershipType, so a null value throws here. Course purchase adds no suffix, so
        // version 1, type 2, ownership 3 and agent 5 give "um_1_2-3_5".
        if (ownershipType.intValue() != OwnershipType.COURSE_PURCHASE) {
            chStr += "-" + ownershipType;
        }
        // String concatenation appends the text "null" when agentId is unset.
        chStr += "_" + agentId;
        return chStr;
    }

}
