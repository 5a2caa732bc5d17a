package com.ixtavan.panama.wechat.re;

import java.util.Date;

import lombok.Data;

@Data
public class AccessToken {
	
	private String accessToken;
	
	private long ExpiresIn;
	
	private long UpdateTimestamp;
	
	public AccessToken(){
		super();
	}
	
	public AccessToken(String accessToken, int expiresIn) {
		super();
		setAccessToken(accessToken);
		setExpiresIn(expiresIn);
		setUpdateTimestamp(new Date().getTime());
	}

    // Treated as expired once half of the lifetime (in seconds) has passed
    public boolean isExpired() {
    	return new Date().getTime() > getUpdateTimestamp() + getExpiresIn()/2*1000;
    }
}
