/*
 * Serializable request naming one student and one course for a reward channel lookup; isValid
 * requires both numbers.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取学生单个个课程获得奖励时渠道id
 */
@Data
public class GetStudentRewardChannelIdRequest implements Serializable,Validatable{

    private static final long serialVersionUID = 913708211806244207L;
    
    /** 学生id **/
    private Long studentNumber;
    
    /** 课程id **/
    private Long courseNumber;

    @Override
    public boolean isValid() {
        
        if (null == studentNumber) {
            return false;
        }
        
        if (null == courseNumber) {
            return false;
        }
        
        // Any non-null pair passes, including 0 or negative numbers.
        return true;
    }

}
