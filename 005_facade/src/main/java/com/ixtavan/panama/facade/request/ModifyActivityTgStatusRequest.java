/*
 * Request switching activation on or off for one activity, which isValid accepts when isOnTg and
 * activityId are both present.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class ModifyActivityTgStatusRequest implements Validatable{
    /**是否激活王牌邀请团，true--激活，false--取消激活*/
    private Boolean isOnTg;
    /**活动id*/
    private Integer activityId;
    
    @Override
    public boolean isValid(){
        // A false isOnTg is still valid, because only null is rejected.
        if(this.isOnTg == null || this.activityId == null){
            return false;
        }
        return true;
    }
}
