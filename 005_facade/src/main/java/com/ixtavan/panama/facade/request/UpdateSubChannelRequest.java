/*
 * Carries the id, name and description of a sub-channel together with the owning channel account
 * for an update. It implements the ValidateService contract: validateParam and printParams, where
 * printParams returns a labelled text of all four fields. equals, hashCode and toString cover the
 * same four fields through the getters.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

public class UpdateSubChannelRequest implements Serializable, ValidateService{

	/**
	 * Fixes the serialized class identity, and a negative value is as valid as a positive one.
	 * Changing it breaks deserialization of previously stored instances.
	 */
	private static final long serialVersionUID = -1798639342959291811L;

	private Integer subChannelId;
	private String subChannelName;
	private String subChannelDesc;
	private String channelAccount;
	
	@Override
	public void validateParam() throws Exception {
		
	}
	
	/**
	 * The pairs are joined with no separator between them, so id 5 and name a produce
	 * "subChannelId : 5subChannelName : a…". Null fields print as the text null.
	 */
	@Override
	public Object printParams() {
		return new String("subChannelId : " + subChannelId + "subChannelName : " + subChannelName + "subChannelDesc : " + 
				subChannelDesc + "channelAccount : " + channelAccount);
	}

	public Integer getSubChannelId() {
		return subChannelId;
	}

	public String getSubChannelName() {
		return subChannelName;
	}

	public String getSubChannelDesc() {
		return subChannelDesc;
	}

	public String getChannelAccount() {
		return channelAccount;
	}

	public void setSubChannelId(Integer subChannelId) {
		this.subChannelId = subChannelId;
	}

	public void setSubChannelName(String subChannelName) {
		this.subChannelName = subChannelName;
	}

	public void setSubChannelDesc(String subChannelDesc) {
		this.subChannelDesc = subChannelDesc;
	}

	public void setChannelAccount(String channelAccount) {
		this.channelAccount = channelAccount;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof UpdateSubChannelRequest)) return false;
		UpdateSubChannelRequest other = (UpdateSubChannelRequest) o;
		// Lets a subclass that overrides canEqual refuse equality with a base instance, keeping
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$subChannelId = getSubChannelId();Object other$subChannelId = other.getSubChannelId();
		if (this$subChannelId == null ? other$subChannelId != null : !this$subChannelId.equals(other$subChannelId)) return false; Object this$subChannelName = getSubChannelName();Object other$subChannelName = other.getSubChannelName();
		if (this$subChannelName == null ? other$subChannelName != null : !this$subChannelName.equals(other$subChannelName)) return false; Object this$subChannelDesc = getSubChannelDesc();Object other$subChannelDesc = other.getSubChannelDesc();
		if (this$subChannelDesc == null ? other$subChannelDesc != null : !this$subChannelDesc.equals(other$subChannelDesc)) return false; Object this$channelAccount = getChannelAccount();Object other$channelAccount = other.getChannelAccount();return !(this$channelAccount == null ? other$channelAccount != null : !this$channelAccount.equals(other$channelAccount));
	}

	protected boolean canEqual(Object other)
	{
		return other instanceof UpdateSubChannelRequest;
	}

	@Override
	public int hashCode()
	{
		// Folds the four fields in declaration order as result * 59 + fieldHash, with 43 for null,
		// so equal requests always hash alike.
		int PRIME = 59;int result = 1;Object $subChannelId = getSubChannelId();result = result * PRIME + ($subChannelId == null ? 43 : $subChannelId.hashCode());Object $subChannelName = getSubChannelName();result = result * PRIME + ($subChannelName == null ? 43 : $subChannelName.hashCode());Object $subChannelDesc = getSubChannelDesc();result = result * PRIME + ($subChannelDesc == null ? 43 : $subChannelDesc.hashCode());Object $channelAccount = getChannelAccount();result = result * PRIME + ($channelAccount == null ? 43 : $channelAccount.hashCode());return result;
	}

	public String toString() {
		// Unlike printParams, this format separates fields with commas and includes the class
		// name.
		return "UpdateSubChannelRequest(subChannelId=" + getSubChannelId() + ", subChannelName=" + getSubChannelName() + ", subChannelDesc=" + getSubChannelDesc() + ", channelAccount=" + getChannelAccount() + ")";
	}

}
