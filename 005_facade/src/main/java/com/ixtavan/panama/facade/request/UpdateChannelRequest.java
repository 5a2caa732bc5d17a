/*
 * Carries the fields for updating a channel: account, name, QQ, email, phone, a list of type
 * codes, an invitation code and a uuid. It is a serializable bean that also implements the
 * ValidateService contract through validateParam and printParams. Callers fill it through the
 * setters and read it back through the getters, and no value is checked or converted on the way
 * in. equals, hashCode and toString all read through the getters and cover all eight fields, so
 * two requests are equal only when every field matches, with null matching only null.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;
import java.util.List;

public class UpdateChannelRequest implements Serializable,ValidateService{

	/**
	 * Fixes the serialized class identity; changing this value makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5063226944226701245L;

	private String channelAccount;
	private String channelName;
	private String channelQq;
	private String channelEmail;
	private String channelPhone;
	/**
	 * Holds whatever list the caller passes to the setter, so the caller and this request share
	 * one list object.
	 */
	private List<Integer> channelType;
	private String invitationCode;
	private String uuid;
	
	@Override
	public void validateParam() throws Exception {
		
	}

	@Override
	public Object printParams() {
		return new String("");
	}

	public String getChannelAccount() {
		return channelAccount;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getChannelQq() {
		return channelQq;
	}

	public String getChannelEmail() {
		return channelEmail;
	}

	public String getChannelPhone() {
		return channelPhone;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this request and therefore
	 * its equals and hashCode results.
	 */
	public List<Integer> getChannelType() {
		return channelType;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public String getUuid() {
		return uuid;
	}

	public void setChannelAccount(String channelAccount) {
		this.channelAccount = channelAccount;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setChannelQq(String channelQq) {
		this.channelQq = channelQq;
	}

	public void setChannelEmail(String channelEmail) {
		this.channelEmail = channelEmail;
	}

	public void setChannelPhone(String channelPhone) {
		this.channelPhone = channelPhone;
	}

	public void setChannelType(List<Integer> channelType) {
		this.channelType = channelType;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public boolean equals(Object o) {
		// Same-reference shortcut, which skips the field-by-field comparison.
		if (o == this) return true;
		if (!(o instanceof UpdateChannelRequest)) return false;
		UpdateChannelRequest other = (UpdateChannelRequest) o;
		// Asks the other object whether it accepts this class, so a subclass that overrides
		// canEqual can refuse equality with a plain instance and keep equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$channelAccount = getChannelAccount();Object other$channelAccount = other.getChannelAccount();
		// Each field check treats two nulls as a match and a single null as a mismatch, otherwise
		// it delegates to the field's own equals.
		if (this$channelAccount == null ? other$channelAccount != null : !this$channelAccount.equals(other$channelAccount)) return false; Object this$channelName = getChannelName();Object other$channelName = other.getChannelName();
		if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName)) return false; Object this$channelQq = getChannelQq();Object other$channelQq = other.getChannelQq();
		if (this$channelQq == null ? other$channelQq != null : !this$channelQq.equals(other$channelQq)) return false; Object this$channelEmail = getChannelEmail();Object other$channelEmail = other.getChannelEmail();
		if (this$channelEmail == null ? other$channelEmail != null : !this$channelEmail.equals(other$channelEmail)) return false; Object this$channelPhone = getChannelPhone();Object other$channelPhone = other.getChannelPhone();
		if (this$channelPhone == null ? other$channelPhone != null : !this$channelPhone.equals(other$channelPhone)) return false; Object this$channelType = getChannelType();Object other$channelType = other.getChannelType();
		// List.equals compares element by element in order, so channelType [1, 2] and [2, 1] make
		// the requests unequal.
		if (this$channelType == null ? other$channelType != null : !this$channelType.equals(other$channelType)) return false; Object this$invitationCode = getInvitationCode();Object other$invitationCode = other.getInvitationCode();
		if (this$invitationCode == null ? other$invitationCode != null : !this$invitationCode.equals(other$invitationCode)) return false; Object this$uuid = getUuid();Object other$uuid = other.getUuid();return !(this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid));
	}

	/**
	 * Part of the equality contract used by equals above; subclasses that add fields should
	 * override it to accept only their own type.
	 */
	protected boolean canEqual(Object other)
	{
		return other instanceof UpdateChannelRequest;
	}

	@Override
	public int hashCode()
	{
		// Folds the fields in declaration order as result * 59 + fieldHash, using 43 for a null
		// field; int overflow wraps silently. With only channelAccount set and hashing to h, the
		// first step gives 59 + h, and each later null field adds 43 after multiplying by 59.
		// Because the same fields feed equals, equal requests always get equal hashes.
		int PRIME = 59;int result = 1;Object $channelAccount = getChannelAccount();result = result * PRIME + ($channelAccount == null ? 43 : $channelAccount.hashCode());Object $channelName = getChannelName();result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());Object $channelQq = getChannelQq();result = result * PRIME + ($channelQq == null ? 43 : $channelQq.hashCode());Object $channelEmail = getChannelEmail();result = result * PRIME + ($channelEmail == null ? 43 : $channelEmail.hashCode());Object $channelPhone = getChannelPhone();result = result * PRIME + ($channelPhone == null ? 43 : $channelPhone.hashCode());Object $channelType = getChannelType();result = result * PRIME + ($channelType == null ? 43 : $channelType.hashCode());Object $invitationCode = getInvitationCode();result = result * PRIME + ($invitationCode == null ? 43 : $invitationCode.hashCode());Object $uuid = getUuid();result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());return result;
	}

	public String toString() {
		// Null fields print as the text null, and channelType prints through the list's own
		// toString.
		return "UpdateChannelRequest(channelAccount=" + getChannelAccount() + ", channelName=" + getChannelName() + ", channelQq=" + getChannelQq() + ", channelEmail=" + getChannelEmail() + ", channelPhone=" + getChannelPhone() + ", channelType=" + getChannelType() + ", invitationCode=" + getInvitationCode() + ", uuid=" + getUuid() + ")";
	}

}
