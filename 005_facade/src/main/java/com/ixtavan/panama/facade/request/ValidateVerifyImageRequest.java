/*
 * Carries a captcha answer and the name that identifies which captcha image it answers, for a
 * verification check. It implements ValidateService through validateParam and printParams. equals,
 * hashCode and toString compare, hash and print both fields.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;

import java.io.Serializable;

public class ValidateVerifyImageRequest implements Serializable,ValidateService{

	private static final long serialVersionUID = -4484672913354722797L;

	private String captcha;
	private String captchaName;
	
	@Override
	public void validateParam() throws Exception {
		
	}

	@Override
	public Object printParams() {
		// Builds text such as "captcha : abc, captchaName : n1." and prints nulls as the text
		// null.
		return new String("captcha : " + captcha + ", captchaName : " + captchaName + ".");
	}

	public String getCaptcha() {
		return captcha;
	}

	public String getCaptchaName() {
		return captchaName;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setCaptchaName(String captchaName) {
		this.captchaName = captchaName;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof ValidateVerifyImageRequest)) return false;
		ValidateVerifyImageRequest other = (ValidateVerifyImageRequest) o;
		// Lets a subclass that overrides canEqual refuse equality with a base instance, keeping
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$captcha = getCaptcha();Object other$captcha = other.getCaptcha();
		// String.equals is case-sensitive, so captcha values abc and ABC make two requests
		// unequal.
		if (this$captcha == null ? other$captcha != null : !this$captcha.equals(other$captcha)) return false; Object this$captchaName = getCaptchaName();Object other$captchaName = other.getCaptchaName();return !(this$captchaName == null ? other$captchaName != null : !this$captchaName.equals(other$captchaName));
	}

	protected boolean canEqual(Object other)
	{
		return other instanceof ValidateVerifyImageRequest;
	}

	@Override
	public int hashCode()
	{
		// Uses the multiplier 59 and 43 for null; with both fields null, the result is
		// (1*59+43)*59+43=6061.
		int PRIME = 59;int result = 1;Object $captcha = getCaptcha();result = result * PRIME + ($captcha == null ? 43 : $captcha.hashCode());Object $captchaName = getCaptchaName();result = result * PRIME + ($captchaName == null ? 43 : $captchaName.hashCode());return result;
	}

	public String toString() {
		return "ValidateVerifyImageRequest(captcha=" + getCaptcha() + ", captchaName=" + getCaptchaName() + ")";
	}
	
}
