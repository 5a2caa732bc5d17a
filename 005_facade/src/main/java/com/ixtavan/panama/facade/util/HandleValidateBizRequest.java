/*
 * Runs a request's own parameter check and turns any exception into a business-error response.
 */
package com.ixtavan.panama.facade.util;

import com.ixtavan.panama.facade.common.Response;
import com.ixtavan.support.web.dto.ResponseError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandleValidateBizRequest {

    private static final Logger log = LoggerFactory.getLogger(HandleValidateBizRequest.class);

    /**
     * Returns 0 and leaves the response unchanged when validateParam passes. On any exception it
     * logs the printed parameters, sets BUSINESS_ERROR with the exception message, and returns 1,
     * so callers must check the result.
     */
    public static int validate(Response response, ValidateService validateService) {
        try{
            validateService.validateParam();
            return 0;
        }catch(Exception ex){

            log.error("请求参数验证失败,参数:" + validateService.printParams());
            response.setStatus(com.ixtavan.support.web.dto.Response.ResponseStatus.BUSINESS_ERROR);
            ResponseError error = new ResponseError(com.ixtavan.support.web.dto.Response.ResponseStatus.BUSINESS_ERROR.getCode(), ex.getMessage());
            response.setError(error);

            return 1;
        }
    }
}
