/*
 * Returns a ranking as a list of RankData rows, each pairing a rank position with an agent name
 * and a total money string.
 */
package com.ixtavan.panama.facade.response;

import java.util.List;

import lombok.Data;

public @Data class RankingDataResponse {
	private List<RankData> rankData;

	public List<RankData> getRankData() {
		return rankData;
	}

	public void setRankData(List<RankData> rankData) {
		this.rankData = rankData;
	}
	
	/**
	 * Static nested, so rows can be built without an outer response instance and then set as its
	 * list.
	 */
	public static @Data class RankData{
		private Integer ranking; //排名
		private String agentName;  //经纪人合法姓名
		private String totalMoney;
		
		public Integer getRanking() {
			return ranking;
		}
		public String getAgentName() {
			return agentName;
		}
		public String getTotalMoney() {
			return totalMoney;
		}
		public void setRanking(Integer ranking) {
			this.ranking = ranking;
		}
		public void setAgentName(String agentName) {
			this.agentName = agentName;
		}
		public void setTotalMoney(String totalMoney) {
			this.totalMoney = totalMoney;
		}
		
		 
	}
	
	
}
