/*
 * Carries a request to link a student to a parent agent: two mobile numbers, the parent agent id
 * and an optional remark. isValid rejects a blank mobile or a null id. It then checks each mobile
 * with isChinaPhoneLegal and limits the remark to 200 characters.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class SaveStudentBelongRelationRequest implements Serializable,Validatable {

    private static final long serialVersionUID = -5025759725997756211L;

    private String studentMobile;
    private String parentAgentMobile;
    private Integer parentAgentId;
    private String remark;

    @Override
    public boolean isValid() {
        if(StringUtils.isBlank(studentMobile)||StringUtils.isBlank(parentAgentMobile)||parentAgentId==null){
            return false;
        }
        if (StringUtils.isNotBlank(studentMobile) && !isChinaPhoneLegal(studentMobile)) {
            return false;
        }
        if (StringUtils.isNotBlank(parentAgentMobile) && !isChinaPhoneLegal(parentAgentMobile)) {
            return false;
        }
        if (StringUtils.isNotBlank(remark) && remark.length() > 200) {
            return false;
        }
        return true;
    }
    /**
     * Matches exactly eleven digits that start with 1, so 13800000000 passes, while a ten-digit
     * number, a leading +86 or any spaces fail. The pattern is compiled again on each call.
     */
    private boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        String regExp = "^(1)\\d{10}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
