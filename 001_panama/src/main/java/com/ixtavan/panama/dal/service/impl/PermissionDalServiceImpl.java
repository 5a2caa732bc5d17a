package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.PermissionPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.PermissionDalService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("permissionDalService")
public class PermissionDalServiceImpl implements PermissionDalService {

    @Override
    public List<PermissionPo> findPermissionsByRoleTypeList(List<Integer> roleTypeList) throws DalException {
        return null;
    }
}
