/*
 * Carries the id of an invitation card, and isValid accepts the request only when that id is set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class GetInvitationCardRequest implements Validatable {

	private Integer invitationCardId;
	
	@Override
	public boolean isValid() {

		if (invitationCardId == null) {
			return false;
		}

		return true;
	}
}
