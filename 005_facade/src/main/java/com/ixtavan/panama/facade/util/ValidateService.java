/*
 * Implemented by requests so HandleValidateBizRequest can validate them and log their parameters
 * when validation fails.
 */
package com.ixtavan.panama.facade.util;

public interface ValidateService {

    public void validateParam()  throws Exception;

    public Object printParams();
}
