/*
 * Declares saving one user action statistics row, returning an int result.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.UserActStatPo;

/**
 * 用户点击行为表UserActStatPo的dalservice层
 */

public interface UserActDalService {
	
	int saveUserActData(UserActStatPo userActStatPo);
	
}
