/*
 * Holds a serializable student-detail lookup by mobile, gsxUserId or fwhUserId, and reports it
 * valid when at least one is given.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

@Data
public class GetStudentDetailRequest implements Serializable, Validatable {

    private static final long serialVersionUID = -7255851880519173697L;

    /** 学生手机号 **/
    private String studentMobile;

    /** 学生gsx用户id **/
    private Integer gsxUserId;

    /** 学生在公众号id **/
    private Integer fwhUserId;

    @Override
    public boolean isValid() {

        // 学生手机号、gsx用户id和公众号id不能同时为空
        if (fwhUserId == null && StringUtils.isBlank(studentMobile) && gsxUserId == null) {
            // A whitespace-only mobile counts as missing because StringUtils.isBlank treats it
            // like null, while an id of 0 still passes.
            return false;
        }
        return true;
    }

}
