/*
 * Declares a lookup of role-permission relation rows by role types, failing with DalException.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.RolePermissionRelPo;

import java.util.List;

public interface RolePermissionRelDalService {

	List<RolePermissionRelPo> findRolePermissionRelsByRoleTypeList(List<Integer> roleTypeList) throws DalException;
}
