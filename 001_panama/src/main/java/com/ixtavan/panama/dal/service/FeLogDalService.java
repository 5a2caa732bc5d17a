/*
 * Declares a single write that saves or updates a FeLogPo record.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.FeLogPo;

public interface FeLogDalService {

	void SaveOrUpdateFeLog(FeLogPo feLogPo);
}
