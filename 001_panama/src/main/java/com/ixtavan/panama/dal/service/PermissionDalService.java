/*
 * Declares a lookup of permissions for a list of role types, reporting failures as DalException.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.PermissionPo;

import java.util.List;

public interface PermissionDalService {
	
	List<PermissionPo> findPermissionsByRoleTypeList(List<Integer> roleTypeList) throws DalException;

}
