/*
 * Carries the pair of ids needed to view a recruitment detail, a recruit agent id and an agent id.
 * isValid accepts the request only when both ids are present. equals and hashCode compare and hash
 * the two ids through their getters.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

public class ViewRecruitDetailRequest implements Validatable {
	private Integer recruitAgentId;
	private Integer agentId;
	
	@Override
	public boolean isValid() {
		// Only presence is checked, so zero or negative ids still pass.
		if(recruitAgentId == null || agentId == null) {
			return false;
		}
		return true;
	}

	public Integer getRecruitAgentId() {
		return recruitAgentId;
	}

	public Integer getAgentId() {
		return agentId;
	}

	public void setRecruitAgentId(Integer recruitAgentId) {
		this.recruitAgentId = recruitAgentId;
	}

	public void setAgentId(Integer agentId) {
		this.agentId = agentId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ViewRecruitDetailRequest)) return false;
		ViewRecruitDetailRequest other = (ViewRecruitDetailRequest) o;
		// Lets a subclass that overrides canEqual refuse equality with a base instance, keeping
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$recruitAgentId = getRecruitAgentId(); Object other$recruitAgentId = other.getRecruitAgentId();
		if (this$recruitAgentId == null ? other$recruitAgentId != null : !this$recruitAgentId.equals(other$recruitAgentId)) return false; Object this$agentId = getAgentId(); Object other$agentId = other.getAgentId();
		return !(this$agentId == null ? other$agentId != null : !this$agentId.equals(other$agentId));
	}

	protected boolean canEqual(Object other) {
		return other instanceof ViewRecruitDetailRequest;

	}
	@Override
	public int hashCode() {
		// With both ids null, the result is 1*59+43=102, then 102*59+43=6061. With recruitAgentId
		// 7 and agentId null, the result is (59+7)*59+43=3937.
		int PRIME = 59;int result = 1; Object $recruitAgentId = getRecruitAgentId();result = result * PRIME + ($recruitAgentId == null ? 43 : $recruitAgentId.hashCode()); Object $agentId = getAgentId();
		return result * PRIME + ($agentId == null ? 43 : $agentId.hashCode());
	}

	public String toString() {
		return "ViewRecruitDetailRequest(recruitAgentId=" + getRecruitAgentId() + ", agentId=" + getAgentId() + ")";
	}
}
