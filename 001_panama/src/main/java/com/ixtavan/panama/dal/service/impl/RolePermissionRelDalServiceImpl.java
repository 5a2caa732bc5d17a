package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.RolePermissionRelPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.RolePermissionRelDalService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("rolePermissionRelDalService")
public class RolePermissionRelDalServiceImpl implements RolePermissionRelDalService {

    @Override
    public List<RolePermissionRelPo> findRolePermissionRelsByRoleTypeList(List<Integer> roleTypeList) throws DalException {
        return null;
    }

}
