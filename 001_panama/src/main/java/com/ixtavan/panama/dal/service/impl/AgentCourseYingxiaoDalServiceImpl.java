/*
 * Registers an empty Spring service bean named agentCourseYingxiaoDalService for its interface.
 */
package com.ixtavan.panama.dal.service.impl;

import com.ixtavan.panama.dal.service.AgentCourseYingxiaoDalService;

import org.springframework.stereotype.Service;

@Service("agentCourseYingxiaoDalService")
public class AgentCourseYingxiaoDalServiceImpl implements
        AgentCourseYingxiaoDalService {

}
