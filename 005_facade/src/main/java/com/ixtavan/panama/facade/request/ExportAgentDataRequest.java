/*
 * Holds an email and a default flag for an agent data export, and counts the request valid only
 * when both are set and the email fits the pattern.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.google.common.base.Strings;

import lombok.Data;

@Data
public class ExportAgentDataRequest implements Validatable {
    private String email;
    private Boolean setAsDefault;

    @Override
    public boolean isValid() {
        if (Strings.isNullOrEmpty(email) || setAsDefault == null || !email.matches("^[\\w.+-]+@([\\w-]+\\.)+(com|cn)")) {
            return false;
        }
        return true;
    }
}
