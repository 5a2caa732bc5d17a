/*
 * Serializable request carrying the id of a poster to delete, checked through the Validatable
 * contract.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class DelPosterRequest implements Validatable, Serializable {

    /**
     * A fixed id keeps serialized instances compatible across builds of this class.
     */
    private static final long serialVersionUID = 132914767611667048L;

    private Integer posterId;

    @Override
    public boolean isValid() {
        return true;
    }
}
