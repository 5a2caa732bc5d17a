/*
 * Agent update request that adds agentId and fatherId to the fields inherited from
 * BaseAgentRequest; isValid rejects it unless agentId, fatherId and the inherited gradeId and
 * canGenerateChild are all non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class ModifyAgentRequest extends BaseAgentRequest implements Validatable{
    private Integer agentId;
    private Integer fatherId;
    
    @Override
    public boolean isValid() {
        if(null == agentId){
            return false;
        }
        if(null == this.getGradeId()){
            return false;
        }
        if(null == this.getCanGenerateChild()){
            return false;
        }
        if(null == this.fatherId){
            return false;
        }
        
        return  true;
    }

}
