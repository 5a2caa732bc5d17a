/*
 * Carries one agent's online and offline course ratios; Lombok's @Data generates accessors, equals
 * and hashCode, and the class is serializable.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import lombok.Data;

import java.io.Serializable;

@Data
public class CrossStrategyModel implements Validatable, Serializable {

    private static final long serialVersionUID = 6450814028665726499L;

    private Integer targetAgentId; // 信息所属的agent

    private Double onlineCourseRatio; // 在线课程渠道商分成规则

    private Double offlineCourseRatio; // 离线课程渠道商分成规则

    @Override
    public boolean isValid() {
        // Only the agent id is checked, so null ratios still count as valid.
        if (targetAgentId == null) {
            return false;
        }
        return true;
    }

}
