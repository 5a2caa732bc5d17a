/*
 * Pairs a course model with its developer's agent record, serializable and with Lombok-generated
 * accessors.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.dal.po.AgentPo;
import com.ixtavan.panama.divide.api.behavior.Validatable;
import lombok.Data;

import java.io.Serializable;

@Data
public class ExtCourseModel implements Validatable,Serializable {

    private static final long serialVersionUID = -828219952106655016L;
    
    private CourseModel courseModel;
    
    private AgentPo courseAgentPo; //课程开发者
    
    @Override
    public boolean isValid(){
        // Only the course is required; a null developer agent still counts as valid.
        if(courseModel == null ){
            return false;
        }
        return true;
    }


}
