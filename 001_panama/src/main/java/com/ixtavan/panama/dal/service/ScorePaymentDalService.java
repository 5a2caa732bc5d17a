/*
 * Declares data access for score payment records: saving a consume record, plus per-agent paged
 * lists, counts and a consumed-point total.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ScorePaymentInfoPo;

import java.util.List;

public interface ScorePaymentDalService {

	int saveConsumeScoreRecord(ScorePaymentInfoPo paymentInfoPo);

	/**
	 * Offset and limit select one page of this agent's consume records.
	 */
	List<ScorePaymentInfoPo> getAgentConsumeRecord(Integer agentId,
			Integer offset, Integer limit);

	int getAgentConsumeRecordCount(Integer agentId);

	List<ScorePaymentInfoPo> getAllPaymentRecord(Integer agentId,
			Integer offset, Integer limit);

	int getAllPaymentRecordCount(Integer agentId);

	int getTotalConsumePointByAgentId(Integer agentId);

}
