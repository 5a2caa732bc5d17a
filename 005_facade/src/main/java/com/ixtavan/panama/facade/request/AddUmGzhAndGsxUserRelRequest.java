/*
 * Request pairing umGzhUid with gsxUid; Lombok generates the accessors, and isValid requires both
 * ids to be present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;

import lombok.Data;

/**
 * um公众号和gsxuser绑定
 * @PackageName com.ixtavan.panama.facade.request
 * @ClassName AddUmGzhAndGsxUserRelRequest
 */
@Data
public class AddUmGzhAndGsxUserRelRequest implements  Validatable, Serializable {

    private Integer umGzhUid;
    private Integer gsxUid;

    /**
     * Any non-null value passes, including zero or negative ids; only a missing id makes this
     * false.
     */
    public boolean isValid() {
        if (this.umGzhUid == null || this.gsxUid == null){
            return false;
        }
        return true;
    }
}
