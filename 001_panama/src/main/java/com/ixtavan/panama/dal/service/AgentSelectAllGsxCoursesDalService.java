/*
 * Defines saving or updating an agent's selectAll flag and fetching the stored record by agent id.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AgentSelectAllGsxCoursesPo;

public interface AgentSelectAllGsxCoursesDalService {

	void saveOrUpdate(int agentId, boolean selectAll);

	AgentSelectAllGsxCoursesPo getByAgentId(int agentId);

}
