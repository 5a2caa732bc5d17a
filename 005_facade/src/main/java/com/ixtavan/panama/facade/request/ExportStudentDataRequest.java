/*
 * Serializable request holding an email and a default flag, accepted only when both are set and
 * the email passes a pattern check.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.google.common.base.Strings;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExportStudentDataRequest implements Serializable, Validatable{

    private static final long serialVersionUID = 5691446518120932531L;
    private String             email;
    private Boolean             setAsDefault;
    
    @Override
    public boolean isValid() {
        if (Strings.isNullOrEmpty(email) || setAsDefault == null || !email.matches("^[\\w.+-]+@([\\w-]+\\.)+(com|cn)")) {
            return false;
        }
        return true;
    }
}
