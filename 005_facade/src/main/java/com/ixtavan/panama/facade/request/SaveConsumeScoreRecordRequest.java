/*
 * Serializable request that records a reward for an agent at a score level; isValid requires all
 * three fields.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class SaveConsumeScoreRecordRequest implements Serializable, Validatable {
    private static final long serialVersionUID = -5649790601352676800L;
    private Integer agentId;

    private Integer scoreLevel;
    private String rewardDesc;

    @Override
    public boolean isValid() {
        // isBlank rejects null, "" and whitespace-only text such as "  ", so a description must
        // contain at least one visible character.
        if (agentId == null || scoreLevel == null || StringUtils.isBlank(rewardDesc)) {
            return false;
        }
        return true;
    }

}
