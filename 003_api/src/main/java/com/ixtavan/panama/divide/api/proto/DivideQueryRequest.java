/*
 * Holds a divide query's agent ID, course identifier list and optional channel type; isValid
 * rejects the request unless each of these fields passes its own check, checking them in
 * declaration order.
 */
package com.ixtavan.panama.divide.api.proto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.divide.api.constant.CHType;
import com.ixtavan.panama.divide.api.dto.CourseIDF;
import com.ixtavan.panama.divide.api.util.ListUtil;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DivideQueryRequest implements Validatable, Serializable {
    private Integer agentId;
    private List<CourseIDF> courseIDFList;
    private Integer chType; // 通道类型, 非必需, 不填则不按通道类型过滤

    @Override
    public boolean isValid() {
        if (agentId == null) {
            return false;
        }
        if (!ListUtil.validate(courseIDFList)) {
            return false;
        }
        // Null skips this check; a set value must be a member of CHType.TYPE_SET.
        if (chType!=null && !CHType.TYPE_SET.contains(chType)) {
            return false;
        }

        return true;
    }
}
