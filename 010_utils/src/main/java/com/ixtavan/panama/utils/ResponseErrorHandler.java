/*
 * Runs a caller's action and writes any exception it throws onto the response as a status plus
 * ResponseError instead of letting it propagate. A BusinessException keeps its own code and
 * message and gets NO_LOGIN status when its code matches that status; any other Throwable gets the
 * generic BUSINESS_ERROR code and a fixed message. On success the response is not touched.
 */
package com.ixtavan.panama.utils;

import com.ixtavan.support.web.dto.Response.ResponseStatus;
import com.ixtavan.support.web.dto.ResponseError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResponseErrorHandler {

    private static final Logger log = LoggerFactory.getLogger(ResponseErrorHandler.class);
    
    public static void handleError(com.ixtavan.panama.facade.common.Response response, CallService callService) {
        try {
            callService.excute();
        } catch (BusinessException e) {
            response.setStatus(ResponseStatus.BUSINESS_ERROR);
            // BUSINESS_ERROR is set first and replaced only when the error code equals the
            // no-login code, so callers can tell login failures apart.
            if (e.getErrCode() == ResponseStatus.NO_LOGIN.getCode()) {
                response.setStatus(ResponseStatus.NO_LOGIN);
            }
            ResponseError error = new ResponseError(e.getErrCode(), e.getMessage());
            response.setError(error);
            e.printStackTrace();
            log.error("business exception - ", e);
        } catch (Throwable ex) {
            ex.printStackTrace();
            log.error("error - ", ex);
            response.setStatus(ResponseStatus.BUSINESS_ERROR);
            ResponseError error =
                    new ResponseError(ResponseStatus.BUSINESS_ERROR.getCode(), "操作异常");
            response.setError(error);
        }
    }

    public interface CallService {
        public void excute();
    }

}
