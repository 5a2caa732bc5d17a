/*
 * Declares read access to ChannelOrderInfoPo order rows for an agent as two list queries and two
 * count queries over one shared filter set of agent, agent type, statuses, clearing status, query
 * text and course types.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;

import java.util.List;

public interface OrderDetailDalService {
	
	List<ChannelOrderInfoPo> getChannelOrderInfoHasFreeCourseByFilters(Integer agentId, Integer agentType,List<Integer> statusList,
			Integer clearingStatus, String query, List<Integer> courseTypeList,
			Integer start, Integer limit);
	
	List<ChannelOrderInfoPo> getChannelOrderInfoNotFreeCourseByFilters(Integer agentId, Integer agentType,List<Integer> statusList,
			Integer clearingStatus, String query, List<Integer> courseTypeList,
			Integer start, Integer limit);
	
	/**
	 * The count methods take no start and limit, but add an isFreeCourse Integer that the list
	 * methods lack.
	 */
	Integer getCountOfChannelOrderInfoHasFreeCourseByFilter(Integer agentId, Integer agentType,List<Integer> statusList,
			Integer clearingStatus, String query, List<Integer> courseTypeList, Integer isFreeCourse);
	
	Integer getCountOfChannelOrderInfoHasNotFreeCourseByFilter(Integer agentId, Integer agentType,List<Integer> statusList,
			Integer clearingStatus, String query, List<Integer> courseTypeList, Integer isFreeCourse);

}
