/*
 * Declares one create call taking an agent, a type, a subject and two name strings.
 */
package com.ixtavan.panama.dal.service;

public interface YouShangInfoDalService {

	void createYouShangInfo(Integer agentId, Integer youShangType, Integer subjectId, String shiZiName, String shiZiChName);

}
