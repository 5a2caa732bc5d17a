/*
 * Describes one referral link between an agent and the referrer above them, with the name and
 * mobile number of each side plus the link's id, as a Lombok @Data bean.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

public @Data class SearchAgentBelongResponse {
	/**
	 * Boxed Integer, so it can be null when no link id is set.
	 */
	private Integer introduceId; //归属关系ID
	private String referrerName; //上级推荐人姓名
	private String referrerMobile; //上级推荐人电话
	private String agentName;  //当前经纪人姓名
	private String agentMobile; //当前经纪人电话
	
	public Integer getIntroduceId() {
		return introduceId;
	}
	public String getReferrerName() {
		return referrerName;
	}
	public String getReferrerMobile() {
		return referrerMobile;
	}
	public String getAgentName() {
		return agentName;
	}
	public String getAgentMobile() {
		return agentMobile;
	}
	public void setIntroduceId(Integer introduceId) {
		this.introduceId = introduceId;
	}
	public void setReferrerName(String referrerName) {
		this.referrerName = referrerName;
	}
	public void setReferrerMobile(String referrerMobile) {
		this.referrerMobile = referrerMobile;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setAgentMobile(String agentMobile) {
		this.agentMobile = agentMobile;
	}
	
	
}
