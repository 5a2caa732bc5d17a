/*
 * Returns the permissions for a list of role types by delegating to the permission mapper.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.PermissionMapper;
import com.ixtavan.panama.dal.po.PermissionPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.PermissionDalService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("permissionDalService")
public class PermissionDalServiceImpl implements PermissionDalService {

    @Resource(name = "permissionMapper")
    private PermissionMapper permissionMapper;

    @Override
    public List<PermissionPo> findPermissionsByRoleTypeList(List<Integer> roleTypeList) throws DalException {
        // Null or empty input yields an immutable empty list without running a query.
        if (CollectionUtils.isEmpty(roleTypeList)) {
            return Collections.emptyList();
        }
        // Mapper exceptions are not caught here, so they propagate unwrapped even though
        // DalException is declared.
        return permissionMapper.findPermissionsByRoleTypeList(roleTypeList);
    }
}
