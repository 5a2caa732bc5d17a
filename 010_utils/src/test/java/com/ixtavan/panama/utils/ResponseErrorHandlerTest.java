/*
 * Checks that handleError runs a callback and writes any exception it throws into the given
 * Response. A BusinessException keeps its own code and message. Any other exception becomes
 * BUSINESS_ERROR with the message "操作异常". WechatResponseErrorHandler must also replace the
 * response data with an empty string.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;

import com.ixtavan.panama.facade.common.Response;
import com.ixtavan.support.web.dto.Response.ResponseStatus;

import org.junit.Test;

public class ResponseErrorHandlerTest {

    @Test
    public void turnsExceptionsIntoResponse() {
        Response noLogin = new Response();
        ResponseErrorHandler.handleError(noLogin, () -> {
            throw new BusinessException("请登录", ResponseStatus.NO_LOGIN.getCode());
        });
        // The numeric code given to BusinessException is expected to map back to the matching
        // ResponseStatus.
        assertEquals(ResponseStatus.NO_LOGIN, noLogin.getStatus());
        assertEquals("请登录", noLogin.getError().getMessage());

        Response other = new Response();
        ResponseErrorHandler.handleError(other, () -> {
            throw new IllegalStateException("boom");
        });
        assertEquals(ResponseStatus.BUSINESS_ERROR, other.getStatus());
        assertEquals(ResponseStatus.BUSINESS_ERROR.getCode(), other.getError().getCode());
        assertEquals("操作异常", other.getError().getMessage());
    }

    @Test
    public void wechatHandlerBlanksData() {
        com.ixtavan.support.web.dto.Response res = new com.ixtavan.support.web.dto.Response();
        res.setData("old");
        WechatResponseErrorHandler.handleError(res, () -> {
            throw new BusinessException("x");
        });
        // The earlier data "old" must be replaced by "", not kept and not set to null.
        assertEquals("", res.getData());
    }
}
