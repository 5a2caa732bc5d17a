/*
 * Filter for listing students by payment status, search text, source, sort order and role, with
 * paging; only the role is validated.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetStudentsRequest implements Serializable, Validatable {

    private static final long serialVersionUID = 2432728291595965745L;

    /** 学员类型(1、已付费 2、未付费) **/
    private Integer studentType;

    /** 查询条件: 学生手机号，昵称 **/
    private String query;

    /** 学生来源：0当前用户自己的学生列表、1所有学生列表 **/
    private Integer sourceType;

    /** 排序方式: 0默认 1按时间 2按消费金额 3按注册时间 4按报名课程数 **/
    private Integer orderType;

    /** 用户角色(0班主任 1助教) **/
    private Integer roleType;

    /** 分页请求参数 **/
    private PageDto pageDto;

    @Override
    public boolean isValid() {

        /** 用户角色不能为空 **/
        if (roleType == null) {
            // The null test must come first, because the comparisons below unbox roleType and
            // would throw on null.
            return false;
        }

        /** 用户角色值有效检查 **/
        if (roleType != 0 && roleType != 1) {
            // Only 0 and 1 pass; 2 or -1 return false.
            return false;
        }

        // The remaining fields, pageDto included, may be null.
        return true;
    }

}
