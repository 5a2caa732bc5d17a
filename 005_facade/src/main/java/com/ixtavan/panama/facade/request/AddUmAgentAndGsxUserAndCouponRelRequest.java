/*
 * Request carrying ch, gsxUid and couponId, with Lombok-generated accessors; isValid reports
 * whether all three were supplied.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.io.Serializable;

import lombok.Data;

/**
 * 建立顶层代理和gsxuser的关系
 * @PackageName com.ixtavan.panama.facade.request
 * @ClassName AddUmAgentAndGsxUserAndCouponRelRequest
 */
@Data
public class AddUmAgentAndGsxUserAndCouponRelRequest implements Validatable, Serializable {

    private String ch;
    private Integer gsxUid;
    private String couponId;

    /**
     * Returns false if any of the three fields is null; empty strings still pass, since only null
     * is tested.
     */
    public boolean isValid() {
        if (this.ch == null || this.gsxUid == null || this.couponId == null){
            return false;
        }
        return true;
    }
}
