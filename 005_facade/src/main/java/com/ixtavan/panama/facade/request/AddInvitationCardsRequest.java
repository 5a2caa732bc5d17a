/*
 * Holds the input for adding an invitation card, and isValid reports whether it is acceptable by
 * returning false instead of throwing. It requires text in four fields and allows at most three
 * coupons.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
@ToString
@EqualsAndHashCode
public class AddInvitationCardsRequest implements Validatable{
	private Integer invitationCardId;

	private String name;

	private Integer minNumber;

	private String activityDescription;

	private String prizeDetail;

	private Integer invitationCardImageId;

	private String endTime;

	private List<Long> couponList;
	
	private Boolean notice;

	@Override
	public boolean isValid() {
		// isBlank treats null, empty and whitespace-only text alike as missing.
		if(StringUtils.isBlank(name)){
			return false;
		}
		if(StringUtils.isBlank(activityDescription)){
			return false;
		}
		if(StringUtils.isBlank(prizeDetail)){
			return false;
		}
		if(StringUtils.isBlank(endTime)){
			return false;
		}
		// A null or empty couponList passes. Three coupon ids pass, but four return false.
		if(!CollectionUtils.isEmpty(couponList)){
			if(couponList.size()>3){
				return false;
			}
		}
		return true;
	}
}
