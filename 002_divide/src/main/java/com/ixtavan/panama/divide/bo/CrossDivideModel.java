/*
 * Describes one cross-divide entry as a relation, an agent and a ratio. The entry is valid once
 * relation and agent are set. equals and hashCode both use all three fields, so entries can act as
 * set or map keys.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CrossDivideModel implements Validatable {

    private Integer crossDivideRel;
    private Integer agentId;
    private Double ratio;

    public CrossDivideModel() {
    }

    public CrossDivideModel(Integer crossDivideRel, Integer agentId, double ratio) {
        this.crossDivideRel = crossDivideRel;
        this.agentId = agentId;
        this.ratio = ratio;
    }

    @Override
    public boolean isValid() {
        if (crossDivideRel == null) {
            return false;
        }
        if (agentId == null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a text such as "1_7_0.5" for relation 1, agent 7 and ratio 0.5. Any two entries
        // that equals matches give the same text, so their hash codes match.
        StringBuilder builder = new StringBuilder();
        if (crossDivideRel != null) {
            builder.append(crossDivideRel);
            builder.append('_');
        }
        if (agentId != null) {
            builder.append(agentId);
            builder.append('_');
        }
        builder.append(ratio);

        return builder.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // crossDivideRel and agentId must not be null on both sides
        if (this == obj) {
            return true;
        }
        CrossDivideModel lhs = this, rhs = (CrossDivideModel) obj;
        // An entry missing its relation or agent equals only itself, and the check lets the
        // intValue calls below run without null values.
        if (!lhs.isValid() || !rhs.isValid()) {
            return false;
        }
        if (lhs.getCrossDivideRel().intValue() != rhs.getCrossDivideRel().intValue()) {
            return false;
        }
        if (lhs.getAgentId().intValue() != rhs.getAgentId().intValue()) {
            return false;
        }
        // Objects.equals treats two null ratios as equal and a null against a set ratio as
        // unequal.
        if (!Objects.equals(lhs.getRatio(), rhs.getRatio())) {
            return false;
        }
        return true;
    }

}
