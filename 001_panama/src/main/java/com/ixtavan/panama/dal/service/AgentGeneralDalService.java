/*
 * Declares reads of UK transaction totals over a begin and end time window. One read is capped at
 * maxShowNum rows and another covers a single agent. A third read returns one agent's general data
 * for a given day.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentGeneralDataPo;
import com.ixtavan.panama.dal.po.UKTotalTransactionDataPo;

import java.util.Date;
import java.util.List;

public interface AgentGeneralDalService {

	List<UKTotalTransactionDataPo> getUKTotalTransactionData(Date beginTime, Date endTime, Integer maxShowNum);

	UKTotalTransactionDataPo getUKTotalTransactionDataByAgentId(Date beginTime, Date endTime, Integer agentId);

	AgentGeneralDataPo getGeneralDataOfDay(Integer agentId, Date day);

}
