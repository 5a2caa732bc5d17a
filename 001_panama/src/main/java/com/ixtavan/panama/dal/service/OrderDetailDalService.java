package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ChannelOrderInfoPo;

import java.util.List;

public interface OrderDetailDalService {
	
	List<ChannelOrderInfoPo> getChannelOrderInfoHasFreeCourseByFilters(Integer topAgentId, Integer agentId,List<Integer> agentIds,
			Integer channelId, String searchKey, List<Integer> statusList,
			Integer startTime, Integer endTime);
	
	List<ChannelOrderInfoPo> getChannelOrderInfoNotFreeCourseByFilters(Integer topAgentId, Integer agentId,List<Integer> agentIds,
			Integer channelId, String searchKey, List<Integer> statusList,
			Integer startTime, Integer endTime);
	
	Integer getCountOfChannelOrderInfoHasFreeCourseByFilter(Integer topAgentId, Integer agentId,List<Integer> agentIds,
			Integer channelId, String searchKey, List<Integer> statusList, Integer startTime);
	
	Integer getCountOfChannelOrderInfoHasNotFreeCourseByFilter(Integer topAgentId, Integer agentId,List<Integer> agentIds,
			Integer channelId, String searchKey, List<Integer> statusList, Integer startTime);

}
