/*
 * Declares fetching one agent's daily grade statistics for a given statistics day.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.YoushangGradeStatOfDayPo;

import java.util.Date;

public interface YoushangGradeStatDalService {

	YoushangGradeStatOfDayPo getGradeInfoByAgentId(Integer agentId,
			Date statDay);

}
