/*
 * Request to change a student's belong relation; isValid requires relationId, requires
 * parentAgentId whenever a parent mobile is given, and limits a non-blank remark to 200
 * characters.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class ModifyStudentBelongRelationRequest implements Validatable{
    private Integer relationId;// agentRelationId
    private String parentAgentMobile;// 上级手机号（非必须）
    private Integer parentAgentId;// 上级agentId
    private String studentMobile;//学生手机号
    private String remark;//备注(非必须)

    @Override
    public boolean isValid() {
        if(relationId == null){
            return false;
        }
        // A parent mobile without its agent id is rejected, but an agent id with no mobile still
        // passes.
        if(StringUtils.isNotBlank(parentAgentMobile) && parentAgentId == null){
            return false;
        }
        // The length counts chars, so a 201-character remark fails and a 200-character one passes;
        // a blank remark skips the limit.
        if(StringUtils.isNotBlank(remark) && remark.length() > 200){
            return false;
        }
        return true;
    }

    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    private boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // The pattern is a leading 1 followed by ten digits, eleven in all, and matches() requires
        // the whole string to fit it.
        String regExp = "^(1)\\d{10}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
