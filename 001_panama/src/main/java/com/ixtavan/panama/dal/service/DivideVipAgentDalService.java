/*
 * Declares reads of VIP divide configs: one by top agent id, one by user id and role, and a list
 * of configs.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.DivideVipAgentConfigPo;

import java.util.List;

public interface DivideVipAgentDalService {
	DivideVipAgentConfigPo getVipDivideConfigByTopAgentId(Integer topAgentId);
	DivideVipAgentConfigPo getVipDivideConfigByUserIdAndUserRole(Integer userId, Integer userRole);

	List<DivideVipAgentConfigPo> getAllValidateVipDivideConfig();
}
