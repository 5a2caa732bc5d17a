/*
 * Carries an agent's settings, with Lombok generating accessors, equality and the string form;
 * isValid rejects a missing agent id or closed flag, a user without a listed role, and a negative
 * deposit or fee ratio.
 */
package com.ixtavan.panama.facade.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.facade.constant.UserRole;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class AgentDto implements Validatable, Serializable {
    private Integer agentId;
    private Boolean selfClosed;
    private Integer userId;
    private Integer userRole;
    private Integer preDeposit;
    private BigDecimal techServiceFeeRatio;
    private BigDecimal offlineTechServiceFeeRatio;

    @Override
    public boolean isValid() {
        if (agentId == null) {
            return false;
        }

        if (selfClosed == null) {
            return false;
        }

        // A role is checked only when a user id is set; with no user id, any role passes, even
        // null.
        if (userId != null) {
            if (userRole == null || !UserRole.USER_ROLE_SET.contains(userRole)) {
                return false;
            }
        }

        if (preDeposit != null && preDeposit < 0) {
            return false;
        }

        // Zero ratios pass; only values below zero fail.
        if (techServiceFeeRatio != null && techServiceFeeRatio.doubleValue() < 0.0) {
            return false;
        }

        if (offlineTechServiceFeeRatio != null && offlineTechServiceFeeRatio.doubleValue() < 0.0) {
            return false;
        }

        return true;
    }
}
