/*
 * Request answering an agent relation, naming its table row and whether it is accepted; isValid
 * rejects it when either value is missing.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

/**
 * 建立代理关系
 * @PackageName com.ixtavan.panama.facade.request
 * @ClassName AgreeAddAgentARequest
 */
@Data
public class AgreeAddAgentARequest implements Validatable {

    // 代理关系表id
    private Integer recruitedAgentRelId;

    // 是否同意建立代理关系
    private Boolean agree;

    @Override
    public boolean isValid() {
        // Both fields are boxed types, so an unset agree is null and fails here instead of
        // defaulting to false.
        if (this.recruitedAgentRelId == null || this.agree == null) {
            return false;
        }
        return true;
    }
}
