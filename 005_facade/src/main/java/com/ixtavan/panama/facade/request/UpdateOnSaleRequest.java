/*
 * Carries a selected flag, a Long number and a course type string as a plain bean. Unlike most
 * request types alongside it, it implements neither Serializable nor a validation interface.
 * equals, hashCode and toString cover all three fields.
 */
package com.ixtavan.panama.facade.request;

public class UpdateOnSaleRequest {

	/**
	 * As a primitive, this field defaults to false and cannot be null, so equals compares it
	 * directly rather than with a null check.
	 */
	private boolean selected;
	
	private Long number;
	
	private String courseType;

	public boolean isSelected() {
		return selected;
	}

	public Long getNumber() {
		return number;
	}

	public String getCourseType() {
		return courseType;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setNumber(Long number) {
		this.number = number;
	}

	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof UpdateOnSaleRequest)) return false;
		UpdateOnSaleRequest other = (UpdateOnSaleRequest) o;
		if (!other.canEqual(this)) return false;
		if (isSelected() != other.isSelected()) return false; Object this$number = getNumber();Object other$number = other.getNumber();
		if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false; Object this$courseType = getCourseType();Object other$courseType = other.getCourseType();return !(this$courseType == null ? other$courseType != null : !this$courseType.equals(other$courseType));
	}

	protected boolean canEqual(Object other)
	{
		return other instanceof UpdateOnSaleRequest;
	}

	@Override
	public int hashCode()
	{
		// The flag contributes 79 when true and 97 when false. With selected true and both other
		// fields null, the result is 1*59+79=138, then 138*59+43=8185, then 8185*59+43=482958.
		int PRIME = 59;int result = 1;result = result * PRIME + (isSelected() ? 79 : 97);Object $number = getNumber();result = result * PRIME + ($number == null ? 43 : $number.hashCode());Object $courseType = getCourseType();result = result * PRIME + ($courseType == null ? 43 : $courseType.hashCode());return result;
	}

	public String toString() {
		return "UpdateOnSaleRequest(selected=" + isSelected() + ", number=" + getNumber() + ", courseType=" + getCourseType() + ")";
	}
}
