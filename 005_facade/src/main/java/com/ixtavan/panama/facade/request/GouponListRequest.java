/*
 * Request for a paged coupon list filtered by expiry state, which isValid accepts only when a
 * PageDto is present and couponStatus is 1 or 2.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

@Data
public class GouponListRequest implements Validatable {
    
    //页码 id   size
    private PageDto PageDto;
    
    // 1即将过期  2已经过期
    private Integer couponStatus;

    @Override
    public boolean isValid() {
        if(PageDto == null ){
            return false;
        }
        // Null or any other number, such as 0 or 3, makes the request invalid.
        if(couponStatus == null || couponStatus != 1 && couponStatus != 2){
            return false;
        }
        return true;
    }
}
