/*
 * Describes one ranking board, its type, its time window and its leading agent, as a Lombok @Data
 * bean with hand-written accessors.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

public @Data class RankingBaseDataResponse {
	private String topAgentName;  //排名最高的经纪人姓名
	private Integer rankingType; //榜单类型
	/**
	 * Both bounds are kept as strings, so their format is set by whoever fills them.
	 */
	private String timeBegin;     //榜单开始时间
	private String timeEnd;	      //榜单结束时间
	
	public String getTopAgentName() {
		return topAgentName;
	}
	public Integer getRankingType() {
		return rankingType;
	}
	public String getTimeBegin() {
		return timeBegin;
	}
	public String getTimeEnd() {
		return timeEnd;
	}
	public void setTopAgentName(String topAgentName) {
		this.topAgentName = topAgentName;
	}
	public void setRankingType(Integer rankingType) {
		this.rankingType = rankingType;
	}
	public void setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
	}
	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}
	
	
}
