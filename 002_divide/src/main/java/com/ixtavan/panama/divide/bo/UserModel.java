/*
 * Identifies a course owner by userId and userRole; isValid requires both to be non-null and the
 * role to be in UserRole.USER_ROLE_SET.
 */
package com.ixtavan.panama.divide.bo;

import com.ixtavan.panama.divide.api.behavior.Validatable;
import com.ixtavan.panama.facade.constant.UserRole;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 用户(老师/机构)标识
 */
@Data
@AllArgsConstructor
public class UserModel implements Validatable, Serializable {

    private Integer userId;

    private Integer userRole;

    @Override
    public boolean isValid() {
        return userId != null && userRole != null && UserRole.USER_ROLE_SET.contains(userRole);
    }
}
