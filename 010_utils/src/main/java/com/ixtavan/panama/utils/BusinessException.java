/*
 * Unchecked exception carrying a message and an error code. The one-argument constructor defaults
 * the code to BUSINESS_ERROR's code.
 */
package com.ixtavan.panama.utils;

import com.ixtavan.support.web.dto.Response.ResponseStatus;

/**
 * 业务异常，errCode 为返回给前端的错误码
 */
public class BusinessException extends RuntimeException {

    /**
     * Final, so the code stays fixed after construction.
     */
    private final int errCode;

    public BusinessException(String message) {
        this(message, ResponseStatus.BUSINESS_ERROR.getCode());
    }

    public BusinessException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
