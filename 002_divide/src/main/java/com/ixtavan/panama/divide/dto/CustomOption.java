/*
 * Carries optional settings for a division request, and its validity check covers only the two
 * coded fields.
 */
package com.ixtavan.panama.divide.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.constant.OwnershipType;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class CustomOption implements Validatable, Serializable {

    private static final long serialVersionUID = 6816888886079212137L;
    /**
     * 公式分子(课程/老师)
     */
    private Map<Long, Double> courseNumber2TeacherRatioMap;
    /**
     * 代理Id
     */
    private Integer kefuAgentId;
    /**
     * 学生编号集合
     */
    private List<Long> studentNumbers;

    /**
     * 直播类型
     */
    private Integer chType;

    /**
     * 所有权类型
     */
    private Integer ownershipType;

    @Override
    public boolean isValid() {
        // A null chType counts as unset and passes, while a non-null value outside CHType.TYPE_SET
        // makes the whole option invalid.
        if (chType != null && !CHType.TYPE_SET.contains(chType)) {
            return false;
        }
        // ownershipType follows the same rule against OwnershipType.TYPE_SET, and the ratio map,
        // agent id and student list are not checked at all.
        if (ownershipType != null && !OwnershipType.TYPE_SET.contains(ownershipType)) {
            return false;
        }
        return true;
    }
}
