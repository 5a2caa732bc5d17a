/*
 * Serializable poster update carrying an id, a title, an end date held as a string, and a storage
 * id.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

@Data
public class ModifyPosterRequest implements Validatable,Serializable {
    private static final long serialVersionUID = -5629336052703654712L;

    private Integer posterId;
    private String posterTitle;
    private String posterEndDate;
    private Integer storageId;

    @Override
    public boolean isValid() {
        // No field is checked, so every instance passes, even one whose fields are all null.
        return true;
    }
}
