/*
 * Identifies one relation by relationId; isValid rejects the request only when that id is null, so
 * zero or negative values pass.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

/**
 * 
* @ClassName: DelStudentBelongRelationRequest 
* @Description: 删除学生归属关系
*
 */
@Data
public class DelStudentBelongRelationRequest implements Validatable{
    private Integer relationId;

    @Override
    public boolean isValid() {
        if (relationId == null) {
            return false;
        }
        return true;
    }
}
