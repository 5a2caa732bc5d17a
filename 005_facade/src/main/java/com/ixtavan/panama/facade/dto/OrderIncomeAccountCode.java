/*
 * Serializable record that links a purchase and a user role to an income account code, checked
 * through the Validatable contract.
 */
package com.ixtavan.panama.facade.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class OrderIncomeAccountCode implements Validatable, Serializable {
    private static final long serialVersionUID = 764351240966179730L;
    private Long purchaseId;
    private Integer userRole;
    private String incomeAccountCode;
    
    @Override
    public boolean isValid() {
        if (purchaseId == null)
            return false;
        if (userRole == null)
            return false;
        if (incomeAccountCode == null)
            return false;
        return true;
    }
}
