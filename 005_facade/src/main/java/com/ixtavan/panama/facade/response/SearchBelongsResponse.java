/*
 * Describes a student's assignment to an agent: the link id, the student's mobile, the agent's id,
 * mobile and name, the canGenerateChild flag, and the start time and end bound, as a Lombok @Data
 * bean.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

public @Data class SearchBelongsResponse {
	private Integer relationId;  //归属关系Id
	private String studentMobile; //学员电话
	private Integer agentId;	//经纪人ID
	private String agentMobile; //经纪人电话
	private String agentName; //经纪人姓名
	/**
	 * Boxed Boolean, so it can be null as well as true or false; its getter is
	 * getCanGenerateChild, not isCanGenerateChild.
	 */
	private Boolean canGenerateChild;
	private String belongBeginTime;  //归属有效期开始时间
	/**
	 * Held as an Integer while the start time is a string, so the two are not directly comparable.
	 */
	private Integer afterDayEnd;		//归属有效范围结束
	
	
	public Integer getRelationId() {
		return relationId;
	}
	public String getStudentMobile() {
		return studentMobile;
	}
	public Integer getAgentId() {
		return agentId;
	}
	public String getAgentMobile() {
		return agentMobile;
	}
	public String getAgentName() {
		return agentName;
	}
	public Boolean getCanGenerateChild() {
		return canGenerateChild;
	}
	public String getBelongBeginTime() {
		return belongBeginTime;
	}
	public Integer getAfterDayEnd() {
		return afterDayEnd;
	}
	public void setRelationId(Integer relationId) {
		this.relationId = relationId;
	}
	public void setStudentMobile(String studentMobile) {
		this.studentMobile = studentMobile;
	}
	public void setAgentId(Integer agentId) {
		this.agentId = agentId;
	}
	public void setAgentMobile(String agentMobile) {
		this.agentMobile = agentMobile;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public void setCanGenerateChild(Boolean canGenerateChild) {
		this.canGenerateChild = canGenerateChild;
	}
	public void setBelongBeginTime(String belongBeginTime) {
		this.belongBeginTime = belongBeginTime;
	}
	public void setAfterDayEnd(Integer afterDayEnd) {
		this.afterDayEnd = afterDayEnd;
	}
	
	
}
