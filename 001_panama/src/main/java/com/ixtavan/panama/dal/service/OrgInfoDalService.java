/*
 * Declares organization lookups by one orgId or an orgId list, returning OrgInfoPo, Avatar or
 * OrgPo records; each single-id method has a list counterpart.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.Avatar;
import com.ixtavan.panama.dal.po.OrgInfoPo;
import com.ixtavan.panama.dal.po.OrgPo;

import java.util.List;

public interface OrgInfoDalService {
	
	/**
	 * Returns the whole OrgInfoPo record for the orgId.
	 */
	OrgInfoPo getOrgNameByOrgId(Integer orgId);
	
	List<OrgInfoPo> getOrgInfoByOrgIdList(List<Integer> orgIds);
	
	Avatar selectOrgAvatorByOrgId(Integer orgId);
	
	List<Avatar> selectOrgAvatorByOrgIdList(List<Integer> orgIds);
	
	List<OrgPo> getOrgAccountList(List<Integer> orgIdList);
}
