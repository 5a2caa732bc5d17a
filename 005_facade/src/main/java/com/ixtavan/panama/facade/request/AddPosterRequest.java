/*
 * Serializable carrier for a poster title, end date and storage id, whose validity check places no
 * conditions on them.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddPosterRequest implements Validatable, Serializable {
    private static final long serialVersionUID = -1246351706089732957L;
    private String posterTitle;
    private String posterEndDate;
    private Integer storageId;


    @Override
    public boolean isValid() {
        // Returns true for every instance, even with all fields null.
        return true;
    }
}
