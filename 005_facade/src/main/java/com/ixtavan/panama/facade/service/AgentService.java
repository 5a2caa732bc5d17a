/*
 * Contract for fetching the agents in the tree under a given agent id, returned as a flat list.
 */
package com.ixtavan.panama.facade.service;

import com.ixtavan.panama.facade.dto.AgentDto;

import java.util.List;

public interface AgentService {
    List<AgentDto> queryTree(int agentId, boolean queryAll);
}
