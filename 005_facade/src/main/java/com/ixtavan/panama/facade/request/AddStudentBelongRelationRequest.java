/*
 * Carries a list of agent-to-student links and is valid only when the list is non-empty and every
 * entry has all three fields non-null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import lombok.Data;

@Data
public class AddStudentBelongRelationRequest implements Validatable{
    private List<Belong> relations;

    /**
     * One link, joining an agent's id and mobile to a student mobile.
     */
    @Data
    public static class Belong{
        private Integer agentId;
        private String agentMobile;
        private String studentMobile;
    }
    @Override
    public boolean isValid() {
        // Catches both a null list and an empty list.
        if(CollectionUtils.isEmpty(relations)){
            return false;
        }
        // The first incomplete entry fails the whole request; mobiles are checked only for null,
        // so "" passes.
        for(Belong temp:relations){
            if(temp.getAgentId()==null){
                return false;
            }
            if(temp.getAgentMobile()==null){
                return false;
            }
            if(temp.getStudentMobile()==null){
                return false;
            }
        }
        return true;
    }
}
