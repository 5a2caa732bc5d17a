/*
 * Bundles an agent DTO with two optional grade-relation records and validates them together:
 * isValid needs a present, valid agentDto, while normal and closed may be null but must pass their
 * own checks when set, logging the first failing part and stopping there.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.dal.po.AgentGradeRelPo;
import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.facade.dto.AgentDto;

import java.io.Serializable;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class AgentModel implements Validatable, Serializable {

    private static final Logger log = LoggerFactory.getLogger(AgentModel.class);

    private AgentDto agentDto;
    private AgentGradeRelPo normal;
    private AgentGradeRelPo closed;

    public boolean isValid() {
        if (agentDto == null || !agentDto.isValid()) {
            log.error("agentDto invalid {}", agentDto);
            return false;
        }
        // A null normal record is accepted; only one that is present but invalid fails.
        if (normal != null && !normal.isValid()) {
            log.error("normal invalid {}", normal);
            return false;
        }
        if (closed != null && !closed.isValid()) {
            log.error("closed invalid {}", closed);
            return false;
        }
        return true;
    }

}
