/*
 * Defines save-or-update of authorized Gongzhonghao info records, read one at a time by authorizer
 * app id or in bulk by an app id list.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AuthorizedGongzhonghaoInfoPo;

import java.util.List;

public interface AuthorizedGongzhonghaoInfoDalService {
	public void saveOrUpdateAuthorizedGongzhonghaoInfo(AuthorizedGongzhonghaoInfoPo authorizedGongzhonghaoInfoPo);

	public AuthorizedGongzhonghaoInfoPo getByAppId(String authorizerAppid); 

	public List<AuthorizedGongzhonghaoInfoPo> findByAppIds(List<String> appids); 
}
