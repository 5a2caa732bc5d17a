/*
 * Wraps a list of OrderIncomeOwner entries for an account-code lookup. validateParam accepts any
 * list, including null or empty ones.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.dto.OrderIncomeOwner;
import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetOrderIncomeAccountCodeRequest implements Serializable, ValidateService {

	private static final long serialVersionUID = -338197337142162675L;
	
	private List<OrderIncomeOwner> orderIncomeOwnerList;

	@Override
	public void validateParam() throws Exception {

	}

	@Override
	public Object printParams() {
		// Returns the Lombok-generated text, which lists every owner entry in the request.
		return this.toString();
	}
}
