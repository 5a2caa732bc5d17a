/*
 * Request that names a course by its number and is valid whenever courseNum is non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class JsTgSelfCourseRequest implements Validatable {

    //课程id
    private Long courseNum;

    @Override
    public boolean isValid() {
        if(this.courseNum==null){
            return false;
        }
        return true;
    }

    public Long getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(Long courseNum) {
        this.courseNum = courseNum;
    }
}
