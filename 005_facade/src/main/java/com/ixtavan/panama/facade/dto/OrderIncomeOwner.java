/*
 * Keys an order's income owner by purchase id and user role, with equality and hashing written by
 * hand around isValid.
 */
package com.ixtavan.panama.facade.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class OrderIncomeOwner implements Validatable, Serializable {
    private static final long serialVersionUID = 8962738378201241622L;
    private Long purchaseId;
    private Integer userRole;
    
    public OrderIncomeOwner() {
        this.purchaseId = null;
        this.userRole = null;
    }
    
    public OrderIncomeOwner(Long purchaseId, Integer userRole) {
        super();
        this.purchaseId = purchaseId;
        this.userRole = userRole;
    }

    @Override
    public boolean isValid() {
        if (purchaseId == null)
            return false;
        if (userRole == null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the text purchaseId_userRole and leaves out null parts, so purchase 42 with role
        // 3 gives 42_3 and an empty owner gives _.
        StringBuilder stringBuilder = new StringBuilder();
        if (purchaseId != null) {
            stringBuilder.append(purchaseId);
        }

        // The separator keeps purchase 1 with role 23 (1_23) apart from purchase 12 with role 3
        // (12_3).
        stringBuilder.append('_');

        if (userRole != null) {
            stringBuilder.append(userRole);
        }

        return stringBuilder.toString().hashCode();
    }

    // Only two valid owners with the same purchase and role are equal
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OrderIncomeOwner)) {
            return false;
        }
        OrderIncomeOwner lhs = this;
        OrderIncomeOwner rhs = (OrderIncomeOwner) obj;
        // The isValid checks run first, so the getter calls after them never hit null; any owner
        // with a null field compares unequal.
        return (lhs.isValid() && rhs.isValid()
                && lhs.getPurchaseId().equals(rhs.getPurchaseId())
                && lhs.getUserRole().intValue() == rhs.getUserRole().intValue());
    }
}
