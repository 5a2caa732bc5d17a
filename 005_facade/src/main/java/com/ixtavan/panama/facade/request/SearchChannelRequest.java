/*
 * Carries the channel account for a channel search, and printParams renders it as a labelled
 * string.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchChannelRequest implements Serializable, ValidateService {

	private static final long serialVersionUID = 903005848757347858L;

	private String channelAccount;
	@Override
	public void validateParam() throws Exception {
	}

	@Override
	public Object printParams() {
		// A null account prints as "channelAccount:null", because string concatenation turns null
		// into that text.
		String sb = "channelAccount:"+channelAccount;
		return new String(sb);
	}		
	
	public String getChannelAccount() {
		return channelAccount;
	}

	public void setChannelAccount(String channelAccount) {
		this.channelAccount = channelAccount;
	}
	
}
