/*
 * Serializable request carrying a rank type and a rank id, with Lombok-generated members.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetCompetionShareRankRequest implements Serializable, Validatable {

    private static final long serialVersionUID = 1354880976293501347L;

    private Integer rankType;

    private String rankId;

    @Override
    public boolean isValid() {
        // Only rankType is checked; a null or empty rankId still passes.
        if (rankType == null) {
            return false;
        }
        return true;
    }

}
