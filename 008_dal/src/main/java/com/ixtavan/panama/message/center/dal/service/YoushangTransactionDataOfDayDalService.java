/*
 * Contract for fetching Youshang base transaction rows for given agent ids on one date; the id
 * list comes before the date.
 */
package com.ixtavan.panama.message.center.dal.service;

import com.ixtavan.panama.message.center.dal.po.YoushangTransactionBaseDataPo;

import java.util.Date;
import java.util.List;

public interface YoushangTransactionDataOfDayDalService {
	public List<YoushangTransactionBaseDataPo> getYoushangTransactionBaseData(List<Integer> agentIdList, Date statDate);
}
