/*
 * Declares WhiteAgentPo storage keyed by topAgentId: insert, lookup, a boolean check, delete and a
 * status update.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.WhiteAgentPo;

public interface WhiteAgentDalService {
	
	     void insert(WhiteAgentPo whiteAgentPo);
	     
	     WhiteAgentPo getWhiteAgentByTopAgentId(Integer topAgentId);

	     boolean isTwoGradeUs(Integer topAgentId);

		void delete(Integer topAgentId);

		void updateStatus(Integer topAgentId, Integer status);
		 
	}
