/*
 * Contract for reading the list of UD agent ids from storage.
 */
package com.ixtavan.panama.message.center.dal.service;

import java.util.List;

public interface AgentInfoDalService {
	public List<Integer> findUDAgentIdList();
}
