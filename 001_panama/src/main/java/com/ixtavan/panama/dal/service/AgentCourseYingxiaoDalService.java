/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.ixtavan.panama.dal.service;

public interface AgentCourseYingxiaoDalService {

}
