/*
 * Wraps a numeric result code and an untyped payload for the divide interface. On the receiving
 * side, reproduce turns that code back into an exception.
 */
package com.ixtavan.panama.divide.api.proto;

import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.exception.CustomException;
import com.ixtavan.panama.divide.api.exception.ParamException;
import com.ixtavan.panama.divide.api.exception.SysException;

import java.io.Serializable;

import lombok.Data;

/**
 * 分账接口响应，code：0 成功，-1 参数异常，-2 业务异常，-3 系统异常，-4 其他异常
 */
@Data
public class DivideResponse implements Serializable {

	private int code;

	private Object data;

	/**
	 * Sets only the code and leaves data null for the caller to fill.
	 */
	public static DivideResponse createResponse(int code) {
		DivideResponse response = new DivideResponse();
		response.setCode(code);
		return response;
	}

	/**
	 * 按响应码还原异常
	 */
	public static void reproduce(DivideResponse response) throws CustomException {
		// Code 0 returns normally, and -1, -2 and -3 each throw their own exception type. Every
		// other value, including -4 or a positive code, throws the base CustomException. All are
		// built with no arguments, so response data is not attached.
		switch (response.getCode()) {
			case 0:
				return;
			case -1:
				throw new ParamException();
			case -2:
				throw new BizException();
			case -3:
				throw new SysException();
			default:
				throw new CustomException();
		}
	}
}
