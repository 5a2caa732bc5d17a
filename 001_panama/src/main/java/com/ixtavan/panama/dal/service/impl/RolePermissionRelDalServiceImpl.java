/*
 * Returns role-to-permission relations for a list of role types through a single mapper call.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.ad.mapper.RolePermissionRelMapper;
import com.ixtavan.panama.dal.po.RolePermissionRelPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.RolePermissionRelDalService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("rolePermissionRelDalService")
public class RolePermissionRelDalServiceImpl implements RolePermissionRelDalService {

    @Resource(name = "rolePermissionRelMapper")
    private RolePermissionRelMapper rolePermissionRelMapper;

    @Override
    public List<RolePermissionRelPo> findRolePermissionRelsByRoleTypeList(List<Integer> roleTypeList) throws DalException {
        // A null or empty roleTypeList returns an immutable empty list and skips the query.
        if (CollectionUtils.isEmpty(roleTypeList)) {
            return Collections.emptyList();
        }
        // Mapper exceptions pass through unwrapped; nothing here catches them or turns them into
        // DalException.
        return rolePermissionRelMapper.findRolePermissionRelsByRoleTypeList(roleTypeList);
    }

}
