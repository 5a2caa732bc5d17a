/*
 * Declares notice template config lookups by app id: the full list of template records, or one
 * record picked by an int type.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AuthorizerNoticeTemplateConfigPo;

import java.util.List;

public interface AuthorizerNoticeTemplateConfigDalService {
	// 业务通知微信模板
	List<AuthorizerNoticeTemplateConfigPo> getByAppId(String appId);

	// 获取通知设置总开关
	AuthorizerNoticeTemplateConfigPo getByAppIdAndType(String appId, int type);
}
