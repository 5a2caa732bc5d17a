/*
 * Looks up organization info, avatars and accounts through two mappers, with one mapper call per
 * method. Methods that take a list return an immutable empty list for null or empty input without
 * querying, and getOrgNameByOrgId returns null for a null id. Every mapper failure is logged
 * together with the id or ids involved and rethrown wrapped in DalException.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.OrgInfoPo;
import com.ixtavan.panama.dal.po.OrgPo;
import com.ixtavan.panama.dal.service.DalException;
import com.ixtavan.panama.dal.service.OrgInfoDalService;
import com.ixtavan.panama.dal.yunying.mapper.OrgInfoMapper;
import com.ixtavan.panama.dal.yunying.mapper.OrgMapper;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orgInfoDalService")
public class OrgInfoDalServiceImpl implements OrgInfoDalService {
    private static final Logger log = LoggerFactory.getLogger(OrgInfoDalServiceImpl.class);
    @Resource(name = "orgInfoMapper")
    private OrgInfoMapper orgInfoMapper;
    @Resource(name = "orgMapper")
    private OrgMapper orgMapper;
    /**
     * Shared Gson instance, used only to render ids as JSON for log messages.
     */
    private static final Gson json = new Gson();


    /**
     * Returns the whole OrgInfoPo row from the mapper, not just a name field.
     */
    @Override
    public OrgInfoPo getOrgNameByOrgId(Integer orgId) {
        if (orgId == null) {
            return null;
        }
        try {
            return orgInfoMapper.getOrgInfoByOrgId(orgId);
        } catch (Exception ex) {
            // This message carries the id but not the exception; the exception travels on as the
            // cause of the DalException.
            log.error("[OrgInfoDalServiceImpl] [getOrgNameByOrgId] [ecounter error, orgId:" + orgId + "]");
            throw new DalException(ex);
        }
    }

    @Override
    public List<OrgInfoPo> getOrgInfoByOrgIdList(List<Integer> orgIds) {
        // Commons Collections' isEmpty is true for null as well as for an empty list.
        if (CollectionUtils.isEmpty(orgIds)) {
            return Collections.emptyList();
        }
        try {
            return orgInfoMapper.getOrgInfoByOrgIdList(orgIds);
        } catch (Exception ex) {
            log.error("[OrgInfoDalServiceImpl] [getOrgInfoByOrgIdList] [ecounter error, orgIds:" + orgIds + "]");
            throw new DalException(ex);
        }
    }

    /**
     * There is no null check here, so a null orgId is passed to the mapper as it is.
     */
    @Override
    public Avatar selectOrgAvatorByOrgId(Integer orgId) {
        try {
            return orgMapper.selectOrgAvatar(orgId);
        } catch (Exception ex) {
            // SLF4J fills the {} with the JSON id and, because the exception is the last extra
            // argument, also logs its stack trace.
            log.error("[encouter error, orgId:{}]", json.toJson(orgId), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<Avatar> selectOrgAvatorByOrgIdList(List<Integer> orgIdList) {
        if (CollectionUtils.isEmpty(orgIdList)) {
            return Collections.emptyList();
        }
        try {
            return orgMapper.selectOrgAvatorByOrgIdList(orgIdList);
        } catch (Exception ex) {
            log.error("[OrgInfoDalServiceImpl] [selectOrgAvatorByOrgIdList] [encouter error, orgIdList:{}]", json.toJson(orgIdList), ex);
            throw new DalException(ex);
        }
    }

    @Override
    public List<OrgPo> getOrgAccountList(List<Integer> orgIdList) {
        if (CollectionUtils.isEmpty(orgIdList)) {
            return Collections.emptyList();
        }
        try {
            return orgMapper.getOrgAccountList(orgIdList);
        } catch (Exception ex) {
            log.error("[OrgInfoDalServiceImpl] [getOrgAccountList] [encouter error, orgIdList:{}]", json.toJson(orgIdList), ex);
            throw new DalException(ex);
        }
    }

}
