/*
 * Runs the supplied action and, if it throws any Exception, sets the response data to an empty
 * string instead of propagating it. Errors still propagate.
 */
package com.ixtavan.panama.utils;

import com.ixtavan.support.web.dto.Response;

/**
 * 微信请求异常处理
 */
public class WechatResponseErrorHandler {

    public static void handleError(Response res, CallService callService) {
        try {
            callService.excute();
        } catch (RuntimeException re) {
            res.setData("");
        } catch (Exception ex) {
            res.setData("");
        }
    }

    public interface CallService {
        public void excute();
    }
}
