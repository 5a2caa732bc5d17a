/*
 * Carries a referrer's id and mobile number, and isValid accepts the request only when both are
 * supplied.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class ModifyAgentBelongRequest implements Validatable{
    private Integer introduceId;//推荐人Id
    private String introduceMobile;//推荐人手机号

    @Override
    public boolean isValid() {
        // Blank covers null, empty and whitespace-only strings, so a mobile of "  " is rejected.
        if(introduceId ==null || StringUtils.isBlank(introduceMobile)){
            return false;
        }
        return true;
    }
}
